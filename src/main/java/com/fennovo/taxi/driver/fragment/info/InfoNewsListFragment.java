/*
 * Shows server news in a list that loads ten items per page and grows as the user scrolls.
 * onViewCreated builds the list and asks for page 1, and each reply appends its items. The total
 * count the server reports decides whether a loading cell stays at the end. When the ListView
 * draws that cell, getView asks for the page held in mPage, and mLoading keeps only one request
 * open at a time. Tapping a news row opens NewsDetailsActivity with that News as an extra, while
 * taps on the loading cell are ignored.
 */
package com.fennovo.taxi.driver.fragment.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.fennovo.datamodule.database.OrmHelper;
import com.dorrolor.domainmodule.driver.model.News;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.mvp.ui.info.news.detail.NewsDetailsActivity;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.response.NewsListResponse;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoNewsListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Every item received so far, in arrival order. The adapter reads it directly and counts the
     * loading cell as one place past its end.
     */
    private ArrayList<News> mNewsList;

    private ListView mListViewNews;
    private NewsListAdapter mNewsListAdapter;
    private TextView mTextViewNoNews;

    /**
     * Page that the loading cell will ask for next. It goes up only in onNext, and only when more
     * than ten items are still missing.
     */
    private int mPage = 1;

    // True while a page request is on its way, so a loading cell drawn again asks for no copy of it.
    private boolean mLoading;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_info_news : R.layout.fragment_phone_info_news, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTextViewNoNews = (TextView) view.findViewById(R.id.fragment_info_news_textview_to_items);
        mListViewNews = (ListView) view.findViewById(R.id.fragment_info_news_listview);

        mNewsList = new ArrayList<>();
        mNewsListAdapter = new NewsListAdapter();
        mListViewNews.setAdapter(mNewsListAdapter);
        mListViewNews.setOnItemClickListener(this);
        // The reply is delivered through the main-thread scheduler after this method returns, so
        // setting mPage below does not undo an increment made in onNext.
        refreshNewsList(1);
        mPage = 1;
    }

    private void refreshNewsList(int page) {
        if (mLoading) {
            return;
        }
        mLoading = true;
        // Asks for ten items of the given page. This 10 must match the 10 used in onNext to tell
        // when the last page has arrived.
        RWebService.getInstance().getService().getNews(10, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<NewsListResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoading = false;
                        // On error the list is left unchanged and the loading cell is hidden, so
                        // its redraw does not ask again at once.
                        mNewsListAdapter.setShouldShowLoadingCell(false);
                        mNewsListAdapter.notifyDataSetChanged();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), OrmHelper.getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Response<NewsListResponse> newsListResponse) {
                        mLoading = false;
                        // Code 0 is treated as success. Any other code shows the server message,
                        // while the screen is still open, and leaves the list untouched.
                        if (newsListResponse.body().getCode() == 0) {
                            NewsListResponse response = newsListResponse.body();
                            if(response.getNewsList() != null) {
                                // The remaining count is taken before the new items are added.
                                // With a total of 25, the first reply sees 25 - 0 = 25, keeps the
                                // loading cell and sets mPage to 2. The second sees 15 and sets
                                // mPage to 3. The third sees 5, hides the cell, and the list ends
                                // at 25 items.
                                if(response.getNewsSumNumber() > mNewsList.size()) {
                                    if(response.getNewsSumNumber() - mNewsList.size() <= 10) {
                                        mNewsListAdapter.setShouldShowLoadingCell(false);
                                    }else{
                                        mNewsListAdapter.setShouldShowLoadingCell(true);
                                        mPage++;
                                    }
                                    for (int i = 0; i < response.getNewsList().size(); i++) {
                                        mNewsList.add(response.getNewsList().get(i));
                                    }
                                }else{
                                    // Nothing is missing, so the items in this reply are not added
                                    // and the loading cell goes away.
                                    mNewsListAdapter.setShouldShowLoadingCell(false);
                                }
                                // Runs only when the reply has a list, so a null list changes
                                // neither the rows nor the loading cell.
                                mNewsListAdapter.notifyDataSetChanged();
                            }
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), newsListResponse.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Runs after every reply, including one with a non-zero code, so the empty
                        // message shows whenever nothing has been loaded yet.
                        mTextViewNoNews.setVisibility(mNewsList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        // Only rows of item type open details. The loading cell, which is last when shown, yields
        // a null News and is skipped.
        int type = mNewsListAdapter.getItemViewType(position);
        if(type == NewsListAdapter.TYPE_ITEM && mNewsListAdapter.getNews(position)!= null) {
            News news = mNewsListAdapter.getNews(position);
            Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
            intent.putExtra("key_extra_news_details", news);
            startActivity(intent);
        }
    }


    /**
     * Adapter over mNewsList that may add one extra loading row at the end. Its flag is set only
     * from the reply handlers, and each of them calls notifyDataSetChanged afterwards.
     */
    private class NewsListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private boolean shouldShowLoadingCell;
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_LOADING_INDICATOR = 1;
        private static final int TYPE_MAX_COUNT = TYPE_LOADING_INDICATOR + 1;

        public NewsListAdapter() {
            // Needs an attached activity, which holds here because the adapter is created from
            // onViewCreated.
            mInflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // With 20 items and the loading cell on, the count is 21, and position 20 is the
            // loading row.
            int count = mNewsList.size();
            if (shouldShowLoadingCell) {
                count++;
            }
            return count;
        }

        public News getNews(int position) {
            // The loading row is always the last position, so it is the only one that returns
            // null.
            if (shouldShowLoadingCell && position == getCount() - 1) {
                return null;
            }
            return mNewsList.get(position);
        }

        @Override
        public Object getItem(int i) {
            // Any index at or past the list size, which can only be the loading row, yields null.
            if (i >= mNewsList.size()) {
                return null;
            }
            return mNewsList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int position) {
            return shouldShowLoadingCell && position == getCount() - 1 ? TYPE_LOADING_INDICATOR : TYPE_ITEM;
        }

        public int getViewTypeCount() {
            // Two view types let ListView hand back a recycled view of the same type only, so the
            // tag cast in getView matches the holder kind.
            return TYPE_MAX_COUNT;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            LoadingViewHolder loadingViewHolder;
            int type = getItemViewType(i);
            switch (type) {
                case TYPE_LOADING_INDICATOR:
                    if (view == null) {
                        loadingViewHolder = new LoadingViewHolder();
                        view = mInflater.inflate(R.layout.cell_info_news_loading, null);
                        loadingViewHolder.mProgressBar = (ProgressBar) view.findViewById(R.id.cell_loaing_progressbar);
                        view.setTag(loadingViewHolder);
                    } else {
                        loadingViewHolder = (LoadingViewHolder) view.getTag();
                    }
                    // Showing the loading cell requests the next page
                    refreshNewsList(mPage);
                    break;
                case TYPE_ITEM:
                    if (view == null) {
                        holder = new ViewHolder();
                        view = mInflater.inflate(R.layout.cell_info_news, null);
                        holder.mTextViewTitle = (TextView) view.findViewById(R.id.cell_info_news_title);
                        holder.mTextViewDescription = (TextView) view.findViewById(R.id.cell_info_news_description);
                        holder.mImageViewNews = (ImageView) view.findViewById(R.id.cell_info_news_image);
                        view.setTag(holder);
                    } else {
                        holder = (ViewHolder) view.getTag();
                    }

                    // Item rows sit only at positions below the list size, so i indexes mNewsList
                    // directly.
                    News news = mNewsList.get(i);
                    if (news.getTitle() != null) {
                        holder.mTextViewTitle.setText(news.getTitle());
                    }
                    if (news.getDescription() != null) {
                        holder.mTextViewDescription.setText(news.getDescription());
                    }
                    // Visibility is reset because a recycled view may still be GONE from an
                    // earlier failed or missing image.
                    holder.mImageViewNews.setVisibility(View.VISIBLE);
                    if (news.getImageUrl() != null && !news.getImageUrl().equals("")) {
                        ImageLoader.getInstance().displayImage(news.getImageUrl(), holder.mImageViewNews,
                                new ImageLoadingListener() {
                                    @Override
                                    public void onLoadingStarted(String s, View view) {

                                    }

                                    @Override
                                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                                        // A failed download hides the image view, so the row shows
                                        // only its text.
                                        view.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                                    }

                                    @Override
                                    public void onLoadingCancelled(String s, View view) {

                                    }
                                });
                    } else {
                        holder.mImageViewNews.setVisibility(View.GONE);
                    }
                    break;
            }
            return view;
        }

        /**
         * A change shows up only after notifyDataSetChanged, which every caller here runs next.
         */
        public void setShouldShowLoadingCell(boolean shouldShowLoadingCell){
            this.shouldShowLoadingCell = shouldShowLoadingCell;
        }

        private class ViewHolder {
            private TextView mTextViewTitle;
            private TextView mTextViewDescription;
            private ImageView mImageViewNews;
        }

        private class LoadingViewHolder {
            private ProgressBar mProgressBar;
        }
    }
}
