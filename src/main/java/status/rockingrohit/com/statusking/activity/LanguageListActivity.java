/*
 * Shows the home screen: a two-column grid of eight fixed languages with a banner ad, where each
 * tile opens the category screen for its language. onCreate sets up the toolbar, starts the banner
 * load, fills the language list in display order and hands it to LanguageListAdapter, which
 * handles the tap navigation. The interstitial is only created and given its unit id in onCreate.
 * Loading and showing it happen in onBackPressed, which relies on onCreate having run first so
 * that mInterstitialAd is not null.
 */
package status.rockingrohit.com.statusking.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import status.rockingrohit.com.statusking.R;
import status.rockingrohit.com.statusking.adapter.LanguageListAdapter;
import status.rockingrohit.com.statusking.model.LanugageModel;

public class LanguageListActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Filled in onCreate and passed by reference to the adapter, so its order is the grid order.
     */
    ArrayList<LanugageModel> languageModelArrayList;
    /**
     * Created in onCreate but not asked to load until back is pressed.
     */
    private InterstitialAd mInterstitialAd;
    TextView toolbar_title;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);
        // Clearing the action bar title leaves toolbar_title as the only visible heading, so the
        // name does not appear twice.
        getSupportActionBar().setTitle(null);
        toolbar_title.setText("Status King");
        recyclerView = findViewById(R.id.category_list_recyclerview);
        languageModelArrayList = new ArrayList<>();

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The callbacks only report status as toasts. onAdLoaded is empty because the banner needs
        // no extra step to appear once it loads.
        mAdView.setAdListener(new AdListener() {

            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(int errorCode) {
                Toast.makeText(getApplicationContext(), "Ad failed to load! error code: " + errorCode, Toast.LENGTH_SHORT).show();
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdClosed() {
                Toast.makeText(getApplicationContext(), "Ad is closed!", Toast.LENGTH_SHORT).show();
            }

            public void onAdLeftApplication() {
                Toast.makeText(getApplicationContext(), "Ad left application!", Toast.LENGTH_SHORT).show();
            }
        });
        // The listener is attached before loadAd, so a failure or close event from this request is
        // still reported.
        mAdView.loadAd(adRequest);
        recyclerView.setHasFixedSize(true);
        // Two columns, so the eight languages form four rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(LanguageListActivity.this, 2);
        recyclerView.setLayoutManager(layoutManager);

        // Ids run "1" to "8". The adapter sends the tapped id as the lang_id extra, and the
        // category screen passes it to MyDatabaseHelper.getCategoryByLang.
        LanugageModel lanugageModel = new LanugageModel();
        lanugageModel.setLangId("1");
        lanugageModel.setLangName("मराठी");
        languageModelArrayList.add(lanugageModel);

        LanugageModel lanugageModel1 = new LanugageModel();
        lanugageModel1.setLangId("2");
        lanugageModel1.setLangName("हिंदी");
        languageModelArrayList.add(lanugageModel1);

        LanugageModel lanugageModel2 = new LanugageModel();
        lanugageModel2.setLangId("3");
        lanugageModel2.setLangName("English");
        languageModelArrayList.add(lanugageModel2);

        LanugageModel lanugageModel3 = new LanugageModel();
        lanugageModel3.setLangId("4");
        lanugageModel3.setLangName("ગુજરાતી");
        languageModelArrayList.add(lanugageModel3);

        LanugageModel lanugageModel4 = new LanugageModel();
        lanugageModel4.setLangId("5");
        lanugageModel4.setLangName("తెలుగు");
        languageModelArrayList.add(lanugageModel4);

        LanugageModel lanugageModel5 = new LanugageModel();
        lanugageModel5.setLangId("6");
        lanugageModel5.setLangName("ಕನ್ನಡ");
        languageModelArrayList.add(lanugageModel5);

        LanugageModel lanugageModel6 = new LanugageModel();
        lanugageModel6.setLangId("7");
        lanugageModel6.setLangName("বাংলা");
        languageModelArrayList.add(lanugageModel6);

        LanugageModel lanugageModel7 = new LanugageModel();
        lanugageModel7.setLangId("8");
        lanugageModel7.setLangName("তামিল");
        languageModelArrayList.add(lanugageModel7);

        // Both the application context and the activity are passed. The adapter starts the next
        // screen through the context and uses the activity for the slide transition.
        LanguageListAdapter adapter = new LanguageListAdapter(getApplicationContext(),languageModelArrayList,LanguageListActivity.this);
        recyclerView.setAdapter(adapter);

        mInterstitialAd = new InterstitialAd(this);
        // The unit id comes from a string resource, and no request is made at this point.
        mInterstitialAd.setAdUnitId(getString(R.string.inerstial_add));

    }

    @Override
    public void onBackPressed() {
        // The activity is finished first. A new interstitial request is then made, and the
        // listener shows the ad once it loads, with isLoaded guarding the show call.
        super.onBackPressed();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }
}
