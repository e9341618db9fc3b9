/*
 * Reads the language and category ids saved in shared preferences, loads that category's statuses
 * from the database and hands them to a ViewPager, one page each. The intent brings only the
 * tapped status text and the background colour. The pager then moves to the first status whose
 * text equals the tapped one.
 */
package status.rockingrohit.com.statusking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

import status.rockingrohit.com.statusking.R;
import status.rockingrohit.com.statusking.adapter.CubeOutTransformer;
import status.rockingrohit.com.statusking.adapter.ViewPageAdapter;
import status.rockingrohit.com.statusking.databaseHelper.MyDatabaseHelper;
import status.rockingrohit.com.statusking.model.StatusModel;
import status.rockingrohit.com.statusking.model.Utils;

/**
 * Shows every status of the category chosen on the status list, one page each, opening on the
 * status that was tapped there.
 */
public class StatusDetailsActivity extends AppCompatActivity {
    ViewPager viewPager;
    ArrayList<StatusModel> statusModelArrayList;
    String lang_id;
    String cat_id;
    String random_color;
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_details);

        Intent mIntent = getIntent();
        // A missing extra leaves null here, which the parse below rejects with
        // NumberFormatException.
        random_color = mIntent.getStringExtra("random_color");
        status = mIntent.getStringExtra("status_list");
        // Stored by StatusListActivity for the list that was tapped.
        lang_id = Utils.retrieveSharedPreference(getApplicationContext(), "lang_id_final");
        cat_id = Utils.retrieveSharedPreference(getApplicationContext(), "cat_id_final");

        MyDatabaseHelper myDatabaseHelper = new MyDatabaseHelper(getApplicationContext());
        // Page order is this list's order, so the index found below is the page to show.
        statusModelArrayList = myDatabaseHelper.getStatusByCategoryId(lang_id, cat_id);

        viewPager = findViewById(R.id.view_pager);
        // A decimal int string, parsed as StatusListAdapter parses it.
        viewPager.setBackgroundColor(Integer.parseInt(random_color));
        viewPager.setAdapter(new ViewPageAdapter(getApplicationContext(), statusModelArrayList));
        // true has the pager draw pages from last to first while the transformer turns them.
        viewPager.setPageTransformer(true, new CubeOutTransformer());
        // Takes the first equal text. With Friendship's three statuses, tapping the second gives i
        // = 1 and setCurrentItem(1). If nothing matches, or status is null, the pager stays on
        // page 0.
        for (int i = 0; i < statusModelArrayList.size(); i++) {
            if (statusModelArrayList.get(i).getStatus().equals(status)) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
