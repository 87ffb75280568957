/*
 * Supplies a list view with news cells and, while loading is on, one extra progress row at the
 * end. Binding that progress row in getView asks the pagination object for the next page, so
 * scrolling to the bottom drives paging. The owner switches the row with setShowLoading and should
 * then call notifyDataSetChanged so the new count is seen. Clicks are reported back by position
 * through ItemClickCallback.
 */
package com.fennovo.taxi.driver.mvp.ui.info.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fennovo.taxi.driver.R;
import com.dorrolor.domainmodule.driver.model.News;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {

    /**
     * May be null. The loading row then shows a spinner but requests nothing.
     */
    public NewsContract.Pagination pagination;

    /**
     * The list is held by reference, so changes the owner makes to it show on the next redraw.
     */
    public List<News> newsList;

    public LayoutInflater inflater;

    /**
     * When true, getCount adds one row after the last news item.
     */
    public boolean showLoading;

    public ItemClickCallback itemClickCallback;

    public interface ItemClickCallback {
        void onItemClick(int p);
    }

    public class LoadingViewHolder {
        public ProgressBar progressBar;

        private LoadingViewHolder() {}
    }

    public class ViewHolder {
        public TextView titleView, descriptionView;
        public LinearLayout containerView;
        public ImageView imageView;

        private ViewHolder() {}
    }

    public NewsListAdapter(Context context, List<News> newsList, NewsContract.Pagination pagination, ItemClickCallback callback) {
        this.newsList = newsList;
        this.pagination = pagination;
        this.inflater = LayoutInflater.from(context);
        this.itemClickCallback = callback;
    }

    /**
     * Returns null for the trailing loading row. For example, with 5 news items and loading on,
     * getCount is 6, so position 5 gives null and positions 0 to 4 give news.
     */
    public News getNews(int position) {
        if (showLoading && position == getCount() - 1) {
            return null;
        } else {
            return newsList.get(position);
        }
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    public int getCount() {
        return newsList.size() + (showLoading ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // This checks the list size rather than the flag, so any position past the news, including
        // the loading row, yields null.
        if (position < newsList.size()) {
            return newsList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return arg0;
    }

    @Override
    public int getViewTypeCount() {
        // Two row types exist: news is 0 and loading is 1. Recycled views are only handed back to
        // rows of the same type, which keeps the tag casts below valid.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (showLoading && position == getCount() - 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                ViewHolder viewHolder;
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    convertView = inflater.inflate(R.layout.cell_info_news, null);
                    viewHolder.titleView = (TextView) convertView.findViewById(R.id.cell_info_news_title);
                    viewHolder.containerView = (LinearLayout) convertView.findViewById(R.id.cell_info_news_container);
                    viewHolder.descriptionView = (TextView) convertView.findViewById(R.id.cell_info_news_description);
                    viewHolder.imageView = (ImageView) convertView.findViewById(R.id.cell_info_news_image);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                // Type 0 means the position is below newsList.size(), so this get stays in range.
                News news = newsList.get(position);

                if (news.getTitle() != null)
                    viewHolder.titleView.setText(news.getTitle());

                if (news.getDescription() != null)
                    viewHolder.descriptionView.setText(news.getDescription());

                // The selected state marks unread items. It is set both ways because the cell may
                // be a recycled one.
                if(news.isUnread()){
                    viewHolder.containerView.setSelected(true);
                }else {
                    viewHolder.containerView.setSelected(false);
                }

                // A new listener is made on each bind so it captures this row's position. It
                // clears the unread highlight at once, before the callback runs.
                viewHolder.containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        v.setSelected(false);
                        itemClickCallback.onItemClick(position);
                    }
                });

                viewHolder.imageView.setVisibility(View.VISIBLE);
                // The image is cleared to transparent first, so a recycled cell does not keep
                // showing the previous item's image while Glide loads.
                viewHolder.imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A null or empty URL hides the image view entirely.
                if (news.getImageUrl() != null && (!news.getImageUrl().equals(""))) {
                    Glide.with(viewHolder.imageView.getContext())
                            .load(news.getImageUrl()).into(viewHolder.imageView);
                } else {
                    viewHolder.imageView.setVisibility(View.GONE);
                }
                break;
            case 1:
                LoadingViewHolder loadingViewHolder;
                if (convertView == null) {
                    loadingViewHolder = new LoadingViewHolder();
                    convertView = inflater.inflate(R.layout.cell_info_news_loading, null);
                    loadingViewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.cell_loaing_progressbar);
                    convertView.setTag(loadingViewHolder);
                } else {
                    loadingViewHolder = (LoadingViewHolder) convertView.getTag();
                }
                // Binding the loading row is the paging trigger. A list view may bind it more than
                // once, so loadNextPage can be called repeatedly until showLoading is turned off.
                if (pagination != null) {
                    pagination.loadNextPage();
                }
                break;

            default:
                break;
        }
        return convertView;
    }
}
