/*
 * Pager adapter that shows one status per page from view_pager_item, with buttons to copy the text
 * or share it through the system chooser. instantiateItem inflates a page, adds it to the
 * container and returns the root view as the page key. isViewFromObject compares against that key
 * by identity, and destroyItem removes it. Both casts expect the layout root to be a LinearLayout.
 */
package status.rockingrohit.com.statusking.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import status.rockingrohit.com.statusking.R;
import status.rockingrohit.com.statusking.model.StatusModel;

public class ViewPageAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;

    /**
     * getCount calls data.size(), so the constructor must be given a non-null list before the
     * pager asks for a count.
     */
    ArrayList<StatusModel> data = null;

    public ViewPageAdapter(Context context, ArrayList<StatusModel> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged leaves existing
        // pages as they are.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.view_pager_item, container, false);

        final TextView txt_data = itemView.findViewById(R.id.textView_details);
        TextView copy_status = itemView.findViewById(R.id.copy_status);
        TextView share_status = itemView.findViewById(R.id.share_status);

        // The page must be added here, because the pager keeps only the returned key.
        container.addView(itemView);
        txt_data.setText(data.get(position).getStatus());

        copy_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);

                // Copies the text the page is showing, through the txt_data captured when the page
                // was built.
                cm.setText(txt_data.getText());
                Toast.makeText(context, "Status copied",Toast.LENGTH_SHORT).show();
            }
        });
        share_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Sending the text as EXTRA_TEXT with type text/plain lets any app that accepts
                // plain text receive it.
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt_data.getText().toString());
                Intent chooser = Intent.createChooser(sendIntent, "Share status");
                // The context is the application context, so FLAG_ACTIVITY_NEW_TASK is required.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
            }
        });

        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((LinearLayout) object);
    }

}
