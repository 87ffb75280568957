/*
 * Shows one news item handed over in the hosting activity's intent, with a picture, a title and a
 * description. Once the view exists, onActivityCreated finds the three views, reads the News
 * extra, starts an asynchronous image load with the fragment itself as listener, and fills in both
 * texts. The listener callbacks share mImageViewNewsPicture with that method, and only a failed
 * load changes it.
 */
package com.fennovo.taxi.driver.fragment.info;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.fennovo.datamodule.database.OrmHelper;
import com.dorrolor.domainmodule.driver.model.News;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.view.TopBar;

public class NewsDetailsFragment extends BaseFragment implements ImageLoadingListener{

    private ImageView mImageViewNewsPicture;
    private TextView mTextViewTitle;
    private TextView mTextViewDescription;

    /**
     * Set only when the intent carries the news extra; otherwise it stays null and the views keep
     * their layout contents.
     */
    private News mNews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (TaxiApplication.isTabletMode()) {}
        return inflater.inflate(R.layout.fragment_news_details,null);
    }

    /**
     * Runs after onCreateView, so getView() already returns the inflated layout and the
     * findViewById lookups can succeed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImageViewNewsPicture = (ImageView) getView().findViewById(R.id.fragment_news_details_picture);
        mTextViewTitle = (TextView) getView().findViewById(R.id.fragment_news_details_title);
        mTextViewDescription = (TextView) getView().findViewById(R.id.fragment_news_details_description);

        if(getActivity().getIntent().hasExtra("key_extra_news_details")){
            mNews = (News) getActivity().getIntent().getExtras().get("key_extra_news_details");

            // A null or empty URL hides the picture instead of asking the loader, so GONE frees
            // its space and no blank image slot remains above the title.
            if(mNews.getImageUrl() != null && !mNews.getImageUrl().equals("")){
                ImageLoader.getInstance().displayImage(mNews.getImageUrl(),mImageViewNewsPicture,this);
            }else{
                mImageViewNewsPicture.setVisibility(View.GONE);
            }

            mTextViewTitle.setText(mNews.getTitle());
            mTextViewDescription.setText(mNews.getDescription());
        }

        TopBar topBar = new TopBar(getView(), R.id.top_bar_frame,getActivity(), OrmHelper.getString(R.string.fragment_news_detail_title));
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {}

    /**
     * Hides the picture when the load fails, the same result as the empty-URL case.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        mImageViewNewsPicture.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {}

    @Override
    public void onLoadingCancelled(String imageUri, View view) {}
}
