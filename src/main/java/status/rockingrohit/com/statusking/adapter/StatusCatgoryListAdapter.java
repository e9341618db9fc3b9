/*
 * Binds CategoryModel rows to randomly tinted grid tiles and opens StatusListActivity when a tile
 * is tapped. The adapter does not hold the language id. It reads it from the "lang_id" shared
 * preference, which StatusCategoryListActivity stores before building this adapter. The tile's
 * color is sent along as a decimal string so the status list can reuse it for its cards.
 */
package status.rockingrohit.com.statusking.adapter;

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
import status.rockingrohit.com.statusking.activity.StatusListActivity;
import status.rockingrohit.com.statusking.model.CategoryModel;
import status.rockingrohit.com.statusking.model.Utils;

public class StatusCatgoryListAdapter extends RecyclerView.Adapter<StatusCatgoryListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<CategoryModel> categoryList;

    /**
     * Only the application context reaches here, so starting an activity needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public StatusCatgoryListAdapter(Context context, ArrayList<CategoryModel> categoryList) {
        this.categoryList = categoryList;
        this.context = context;
    }

    @Override
    public StatusCatgoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new StatusCatgoryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusCatgoryListAdapter.ViewHolder viewHolder, final int position) {
        final CategoryModel categoryModel = categoryList.get(position);
        viewHolder.tv_category_name.setText(categoryList.get(position).getCategoryName());

        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        // The color is chosen on each bind. The final copy captured by the listener is the color
        // this tile is showing now, so the next screen matches it.
        final int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];

        viewHolder.linearlayout_category_item.setBackgroundColor(randomAndroidColor);
        viewHolder.linearlayout_category_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so it reflects the language screen opened most recently.
                String lang_id = Utils.retrieveSharedPreference(context,"lang_id");
                Intent intent = new Intent(context, StatusListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("lang_id",lang_id);
                intent.putExtra("cat_id",categoryModel.getCat_id());
                // Concatenating with "" gives the int's decimal string, so -65536 becomes
                // "-65536", which StatusListAdapter parses back.
                intent.putExtra("random_color",""+randomAndroidColor);
                // The "" prefix also turns a null name into the text "null".
                intent.putExtra("cat_name",""+categoryModel.getCategoryName());
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return categoryList.size();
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
