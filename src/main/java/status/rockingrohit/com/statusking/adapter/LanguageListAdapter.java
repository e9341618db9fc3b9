/*
 * Binds LanugageModel entries to grid tiles built from category_item and tints each tile with a
 * random color from the androidcolors array. Tapping a tile opens StatusCategoryListActivity with
 * that language's id and name. The list is held by reference, so the item count and bound rows
 * reflect whatever the owning activity placed in it.
 */
package status.rockingrohit.com.statusking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import status.rockingrohit.com.statusking.R;
import status.rockingrohit.com.statusking.activity.StatusCategoryListActivity;
import status.rockingrohit.com.statusking.model.LanugageModel;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<LanugageModel> languageList;
    private Activity activity;

    /**
     * context reads resources and starts activities; activity is kept only to apply the slide
     * transition after a start.
     */
    public LanguageListAdapter(Context context, ArrayList<LanugageModel> languageList,Activity activity) {
        this.languageList = languageList;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public LanguageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new LanguageListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Captured as final so the click listener opens the language bound at this position.
        final LanugageModel lanugageModel = languageList.get(position);
        viewHolder.tv_category_name.setText(languageList.get(position).getLangName());

        // A new color is picked on every bind, so a tile can change color after scrolling off and
        // back. For example, with 10 colors nextInt(10) returns an index from 0 to 9.
        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        final int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];

        viewHolder.linearlayout_category_item.setBackgroundColor(randomAndroidColor);
        viewHolder.linearlayout_category_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,StatusCategoryListActivity.class);
                // The activity passes its application context, which needs this flag to start an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("lang_id",lanugageModel.getLangId());
                intent.putExtra("lang_name",lanugageModel.getLangName());
                context.startActivity(intent);
                // This call comes after startActivity so that it sets the animation for that
                // launch.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });

    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearlayout_category_item;
        private TextView tv_category_name;

        public ViewHolder(View view) {
            super(view);

            tv_category_name = view.findViewById(R.id.tv_category_name);
            linearlayout_category_item = view.findViewById(R.id.linearlayout_category_item);
        }
    }
}
