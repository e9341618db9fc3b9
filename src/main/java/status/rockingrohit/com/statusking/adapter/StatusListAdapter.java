/*
 * Binds status texts to cards built from status_item, painting every card with the one color
 * passed in. Tapping a card opens StatusDetailsActivity with that color and the tapped status
 * text. Each bind also replays a slide-in animation on the row.
 */
package status.rockingrohit.com.statusking.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.ArrayList;

import status.rockingrohit.com.statusking.R;
import status.rockingrohit.com.statusking.activity.StatusDetailsActivity;
import status.rockingrohit.com.statusking.model.StatusModel;

public class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<StatusModel> statusList;
    private String random_color;

    /**
     * random_color must be an int in decimal string form. Every bind calls Integer.parseInt on it,
     * which throws NumberFormatException for null or non-numeric text.
     */
    public StatusListAdapter(Context context, ArrayList<StatusModel> statusList,String random_color) {
        this.statusList = statusList;
        this.context = context;
        this.random_color = random_color;
    }

    @Override
    public StatusListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.status_item, parent, false);
        return new StatusListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusListAdapter.ViewHolder viewHolder, final int position) {

        // The animation is loaded and started on each bind, so rows slide in again whenever they
        // are rebound while scrolling.
        Animation slideUp = AnimationUtils.loadAnimation(context,
                R.anim.slide_in_right);
          viewHolder.itemView.startAnimation(slideUp);

        viewHolder.tv_category_name.setText(statusList.get(position).getStatus());
        // Every card gets the same color, parsed again on each bind.
        viewHolder.cardView.setBackgroundColor(Integer.parseInt(random_color));
        // The radius of 4 is in pixels, not dp, and is applied on each bind.
        viewHolder.cardView.setRadius(4f);

        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StatusDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("random_color",random_color);
                // Only the tapped status text is sent, under the "status_list" key, using the
                // position captured when the row was bound.
                intent.putExtra("status_list",statusList.get(position).getStatus());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        private TextView tv_category_name;

        public ViewHolder(View view) {
            super(view);

            tv_category_name = view.findViewById(R.id.tv_category_name);
            cardView = view.findViewById(R.id.card_view);
        }
    }
}
