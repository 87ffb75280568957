/*
 * Shows one news item: the News taken from the intent extra goes to a NewsDetailsFragment placed
 * in the fragment container, with the action bar hidden.
 */
package com.fennovo.taxi.driver.mvp.ui.info.news.detail;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedActivity;
import com.dorrolor.domainmodule.driver.model.News;

public class NewsDetailsActivity extends AuthorizedActivity {

    public NewsDetailsFragment detailsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_news_details);
        // On recreation the fragment manager restores the fragment itself, so building it only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            News news = (News) getIntent().getExtras().getSerializable("key_extra_news_details");
            detailsFragment = NewsDetailsFragment.Companion.newInstance(news);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container, detailsFragment).commit();
        }
    }
}
