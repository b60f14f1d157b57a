/*
 * Displays one looked-up match result. onCreate copies names, zodiacs and stars from the intent
 * extras into views and finds both people in the rasi_star table. It builds the porutham nid key
 * from column 0 of each found row, then writes that row's match value and nine comma-separated
 * title parts to the views. Every cursor and the helper are closed inside onCreate. It then wires
 * the submitN view, requests an ad, registers a back-press callback, and shares the
 * MainActivity.adView banner on resume and pause.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import prefs.AppPreferences;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.AdSlotBinder;
import app.ui.handlers.BackPressCallback;
import app.ui.handlers.DatabaseHelper;

import M1.e_2;

import Y1.a_2;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import h.i;

public class MatchViewActivity extends i {
    public DatabaseHelper dBhelp;
    public TextView matchP, textView_bridename, textViewgroom, totolpor1, totolpor2,
            totolpor3, totolpor4, totolpor5, totolpor6, totolpor7, totolpor8, totolpor9,
            textView_brideZodiac, textView_Bridestar,
            textViewgroomZodiac, textViewgroomStar,
            textView_bridenamestar, textView_groomnamestar;

    public LinearLayout ad_container;
    public a_2 interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchview);

        textView_bridename = (TextView) findViewById(R.id.spinbride_nameV);
        textView_brideZodiac = (TextView) findViewById(R.id.spinbridezodiacV);
        textView_Bridestar = (TextView) findViewById(R.id.spinbridestarV);
        textView_bridenamestar = (TextView) findViewById(R.id.spinbrideV);

        textView_groomnamestar = (TextView) findViewById(R.id.spingroomnameStarV);


        textViewgroom = (TextView) findViewById(R.id.spingroomnameV);
        textViewgroomZodiac = (TextView) findViewById(R.id.spingroomzodiacV);
        textViewgroomStar = (TextView) findViewById(R.id.spingroomstarV);


        matchP = (TextView) findViewById(R.id.textmatchV);

        totolpor1 = (TextView) findViewById(R.id.totolpor1V);
        totolpor2 = (TextView) findViewById(R.id.totolpor2V);
        totolpor3 = (TextView) findViewById(R.id.totolpor3V);
        totolpor4 = (TextView) findViewById(R.id.totolpor4V);
        totolpor5 = (TextView) findViewById(R.id.totolpor5V);
        totolpor6 = (TextView) findViewById(R.id.totolpor6V);
        totolpor7 = (TextView) findViewById(R.id.totolpor7V);
        totolpor8 = (TextView) findViewById(R.id.totolpor8V);
        // The ninth part goes to the poruthatotalpointD view, the same id that MatchDetailActivity
        // fills with its total.
        totolpor9 = (TextView) findViewById(R.id.poruthatotalpointD);

        ad_container = findViewById(R.id.ad_container);

        dBhelp = new DatabaseHelper(this);
        // The extras must contain bride_name, groom_name, bride_zodiac, groom_zodiac, bride_star
        // and groom_star; the zodiac and star values also feed the queries below.
        Bundle bundle = getIntent().getExtras();
        textView_bridename.setText(bundle.getString("bride_name"));
        textViewgroom.setText(bundle.getString("groom_name"));
        textView_brideZodiac.setText(bundle.getString("bride_zodiac"));
        textViewgroomZodiac.setText(bundle.getString("groom_zodiac"));
        textViewgroomStar.setText(bundle.getString("groom_star"));
        textView_Bridestar.setText(bundle.getString("bride_star"));


        // Each value is wrapped in % wildcards inside a bound argument, so LIKE matches
        // substrings: a zodiac "Mesh" matches any rasi containing that text, and only the first
        // matching row is read.
        Cursor girldata = dBhelp.getReadableDatabase().rawQuery("select * from rasi_star where rasi like ? and star like ?",
                new String[]{"%" + bundle.getString("bride_zodiac") + "%", "%" + bundle.getString("bride_star") + "%"});
        Cursor boydata = dBhelp.getReadableDatabase().rawQuery("select * from rasi_star where rasi like ? and star like ?",
                new String[]{"%" + bundle.getString("groom_zodiac") + "%", "%" + bundle.getString("groom_star") + "%"});

        // Column 0 and column 3 of the first row are read straight away, so each lookup must match
        // at least one row.
        girldata.moveToFirst();
        boydata.moveToFirst();

        // An empty pada column means all four padas
        if (girldata.getString(3).trim().length() > 0) {
            textView_bridenamestar.setText(girldata.getString(3));
        } else {
            textView_bridenamestar.setText("1,2,3,4 \u0aaa\u0aa6\u0aae");
        }
        if (boydata.getString(3).trim().length() > 0) {
            textView_groomnamestar.setText(boydata.getString(3));
        } else {
            textView_groomnamestar.setText("1,2,3,4 \u0aaa\u0aa6\u0aae");
        }

        // The key joins the bride's column 0 and the groom's column 0 with a dot, bride first: ids
        // 3 and 14 give nid "3.14", while swapping the two people would look up "14.3".
        Cursor cursor = dBhelp.getReadableDatabase().rawQuery("select * from porutham where nid=?",
                new String[]{girldata.getString(0) + "." + boydata.getString(0)});
        // Both lookup cursors are closed only after their ids have gone into the key.
        girldata.close();
        boydata.close();
        cursor.moveToFirst();
        // title needs at least nine comma-separated parts: "a,b,c,d,e,f,g,h,i" gives data[0] = "a"
        // through data[8] = "i". split drops trailing empty parts, so "a,b,,,,,,," yields only two
        // elements and a later index throws.
        String data[] = cursor.getString(cursor.getColumnIndexOrThrow("title")).split(",");

        // match is read before cursor.close() below; appending "" turns a null value into the text
        // "null".
        matchP.setText(cursor.getString(cursor.getColumnIndexOrThrow("match")) + "");
        cursor.close();
        dBhelp.close();
        totolpor1.setText(data[0]);
        totolpor2.setText(data[1]);
        totolpor3.setText(data[2]);
        totolpor4.setText(data[3]);
        totolpor5.setText(data[4]);
        totolpor6.setText(data[5]);
        totolpor7.setText(data[6]);
        totolpor8.setText(data[7]);
        totolpor9.setText(data[8]);


        // submitN is found in this activity's layout and given ActionClickListener code 1, while
        // MatchNatchaActivity uses code 0 for its own search view.
        TextView search = (TextView) findViewById(R.id.submitN);
        search.setOnClickListener(new ActionClickListener(this, 1));

        e_2 adRequest = new e_2(new AppPreferences(23));
        a_2.a(
                this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new AdSlotBinder(this, 2));


        m().a(this, new BackPressCallback(this, 2));
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (MainActivity.adView != null) {
            MainActivity.adView.d();
            MainActivity.attachAdView(ad_container);
        } else {
            ad_container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        if (MainActivity.adView != null)
            MainActivity.adView.c();
        super.onPause();
    }
}
