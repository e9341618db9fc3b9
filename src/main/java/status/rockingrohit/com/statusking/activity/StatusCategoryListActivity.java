/*
 * Lists the status categories for one language in a two-column grid. The language id and name
 * arrive as intent extras from the language screen. The id is passed to
 * MyDatabaseHelper.getCategoryByLang to fetch the rows shown. It is also saved to shared
 * preferences under "lang_id", which StatusCatgoryListAdapter reads back when a category is
 * tapped.
 */
package status.rockingrohit.com.statusking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import java.util.ArrayList;

import status.rockingrohit.com.statusking.R;
import status.rockingrohit.com.statusking.adapter.StatusCatgoryListAdapter;
import status.rockingrohit.com.statusking.databaseHelper.MyDatabaseHelper;
import status.rockingrohit.com.statusking.model.CategoryModel;
import status.rockingrohit.com.statusking.model.Utils;

public class StatusCategoryListActivity extends AppCompatActivity {
    RecyclerView staus_category_list_recyclerview;
    ArrayList<CategoryModel> categoryModelArrayList;
    String lang_id;
    String lang_name;
    TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_category_list);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);

        Intent mIntent = getIntent();
        if (mIntent != null) {
            lang_id = mIntent.getStringExtra("lang_id");
            lang_name = mIntent.getStringExtra("lang_name");

            // This must be stored before any tile is tapped, because the category adapter takes
            // the language id from this preference rather than from this activity.
            Utils.storeSharedPreference(getApplicationContext(),"lang_id",lang_id);
            getSupportActionBar().setTitle(null);
            // The language name from the extras becomes the only visible title, since the action
            // bar title is cleared.
            toolbar_title.setText(lang_name);

        }
        staus_category_list_recyclerview = findViewById(R.id.staus_category_list_recyclerview);
        categoryModelArrayList = new ArrayList<>();
        staus_category_list_recyclerview.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        staus_category_list_recyclerview.setLayoutManager(layoutManager);
        MyDatabaseHelper myDatabaseHelper = new MyDatabaseHelper(getApplicationContext());
        // The query result goes straight to the adapter, so the grid shows exactly the rows
        // returned for lang_id.
        ArrayList<CategoryModel> statusCategoryArraylist = myDatabaseHelper.getCategoryByLang(lang_id);

        // The adapter receives only the application context, which is why it adds
        // FLAG_ACTIVITY_NEW_TASK when starting the next screen.
        StatusCatgoryListAdapter adapter = new StatusCatgoryListAdapter(getApplicationContext(),statusCategoryArraylist);
        staus_category_list_recyclerview.setAdapter(adapter);

    }
}
