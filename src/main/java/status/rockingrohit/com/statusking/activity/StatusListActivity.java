/*
 * Shows the statuses of one category, in one language, as a vertical list with a banner ad. The
 * language id, category id and name, and the color of the tapped category tile all arrive as
 * intent extras from StatusCatgoryListAdapter. The two ids are saved to shared preferences and
 * then passed to MyDatabaseHelper.getStatusByCategoryId to load the rows. The color string goes to
 * StatusListAdapter, which paints every card with it.
 */
package status.rockingrohit.com.statusking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import status.rockingrohit.com.statusking.R;
import status.rockingrohit.com.statusking.adapter.StatusListAdapter;
import status.rockingrohit.com.statusking.databaseHelper.MyDatabaseHelper;
import status.rockingrohit.com.statusking.model.StatusModel;
import status.rockingrohit.com.statusking.model.Utils;

public class StatusListActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    String cat_id;
    String lang_id;
    String random_color;
    ArrayList<StatusModel> statusModelArrayList;
    TextView toolbar_title;
    String cat_name;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_list);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);
        Intent mIntent = getIntent();

        if (mIntent != null) {
            lang_id = mIntent.getStringExtra("lang_id");
            cat_id = mIntent.getStringExtra("cat_id");
            // The color is an int stored as its decimal string, for example "-65536", and
            // StatusListAdapter turns it back into an int with Integer.parseInt.
            random_color = mIntent.getStringExtra("random_color");
            cat_name =  mIntent.getStringExtra("cat_name");
            getSupportActionBar().setTitle(null);
            toolbar_title.setText(cat_name);
            // These keys differ from the "lang_id" key written by the category screen, so the
            // values saved by the two screens do not overwrite each other.
            Utils.storeSharedPreference(getApplicationContext(), "lang_id_final", lang_id);
            Utils.storeSharedPreference(getApplicationContext(), "cat_id_final", cat_id);
        }
        // Logs both ids; either prints as "null" if its extra was absent.
        Log.d("***lang", lang_id + " " + cat_id);
        recyclerView = findViewById(R.id.status_list_recyclerview);
        statusModelArrayList = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        MyDatabaseHelper myDatabaseHelper = new MyDatabaseHelper(getApplicationContext());

        // The argument order is language id first, then category id.
        ArrayList<StatusModel> statusArraylist = myDatabaseHelper.getStatusByCategoryId(lang_id, cat_id);
        // The adapter gets the color string unchanged and parses it on every bind.
        StatusListAdapter adapter = new StatusListAdapter(getApplicationContext(), statusArraylist, random_color);
        recyclerView.setAdapter(adapter);

        mAdView = findViewById(R.id.adView_banner);
        // The builder registers one device id as a test device, so ad requests from that device
        // are served as test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("E31E9B723A07A6B78FB5F2762ED44392")
                .build();
        mAdView.loadAd(adRequest);

    }
}
