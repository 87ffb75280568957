/*
 * Feeds a list view with client rating rows from the given list, plus an optional trailing loading
 * row. setLoadingVisible adds that row to getCount and makes getItemViewType mark the last
 * position as type 1. For that row, getView inflates a spinner cell and asks the pagination
 * callback for the next page each time the row is bound. Every other row shows the comment, the
 * date, the rounded rating and the stars, with the rating in red or green.
 */
package com.fennovo.taxi.driver.mvp.clientRating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennovo.datamodule.network.client.response.RatingResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.helper.view.RatingStarsLayout;
import com.fennovo.taxi.driver.services.user.UserService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ClientRatingsAdapter extends BaseAdapter {

	/**
	 * Kept by reference, not copied; elements are cast to RatingResponse when read.
	 */
	public ArrayList ratings;
	public Context context;
	public LayoutInflater inflater;
	public ClientRatingHistoryContract.Pagination pagination;
	public SimpleDateFormat dateFormat;
	public boolean userFlag;
	/**
	 * When true, one extra position past the last rating is the loading row.
	 */
	public boolean loadingVisible;

	public ClientRatingsAdapter(Context context, ArrayList ratings, ClientRatingHistoryContract.Pagination pagination) {
		super();
		this.context = context;
		this.ratings = ratings;
		this.pagination = pagination;
		this.inflater = LayoutInflater.from(context);
		this.dateFormat = new SimpleDateFormat("HH:mm - dd.MM.yyyy");
		userFlag = UserService.getInstance().isNightMode();
	}

	@Override
	public int getCount() {
		// Example: 10 ratings with the loading row shown give 11 positions, the last being index
		// 10.
		return ratings.size() + (loadingVisible ? 1 : 0);
	}

	@Override
	public RatingResponse getItem(int position) {
		// Positions at or past the list size, which means the loading row, yield null.
		if( position >= ratings.size() )
			return null;

		return (RatingResponse) ratings.get(position);
	}

	/**
	 * The list sees the new row count only after the caller signals a data change.
	 */
	public void setLoadingVisible( boolean loadingVisible ) {
		this.loadingVisible = loadingVisible;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Relies on getCount, so with 10 ratings and loading on, only position 10 is type 1.
		if( loadingVisible && position == getCount() -1 ) {
			return 1;
		}
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int viewType = getItemViewType(position);
		switch ( viewType ) {

			case 1:

				LoadingViewHolder holder;

				if (convertView == null) {
					holder = new LoadingViewHolder();
					convertView = inflater.inflate(R.layout.cell_info_news_loading, null);
					holder.setProgressBar((ProgressBar) convertView.findViewById(R.id.cell_loaing_progressbar));
					convertView.setTag(holder);
				} else {
					holder = (LoadingViewHolder) convertView.getTag();
				}

				// Called on every bind of the loading row, which may happen more than once for the
				// same page.
				if( pagination != null ) pagination.loadNextPage();

				break;

			default:

				ViewHolder vh;

				if ( convertView == null ) {
					convertView = inflater.inflate(R.layout.cell_client_rate, null);
					vh = new ViewHolder();

					vh.commentText = (TextView) convertView.findViewById(R.id.cell_rate_textview_comment);
					vh.rateText = (TextView) convertView.findViewById(R.id.cell_rate_textview_rate);
					vh.dateText = (TextView) convertView.findViewById(R.id.cell_rate_textview_date);
					vh.reviewIcon = (ImageView) convertView.findViewById(R.id.cell_rate_user_review_icon);
					vh.starsLayout = (RatingStarsLayout) convertView.findViewById(R.id.cell_rate_stars);
					convertView.setTag( vh );
				} else {
					vh = (ViewHolder) convertView.getTag();
				}

				RatingResponse response = getItem(position);
				// The row is filled only when a rating is present.
				if( response != null && response.getRating() != null ) {
					vh.commentText.setText( response.getComment() );
					vh.dateText.setText( dateFormat.format( response.getCreatedAt() ) );
					// Shown as a whole number, so 4.5 becomes 5 and 3.4 becomes 3.
					vh.rateText.setText(String.valueOf(Math.round(response.getRating().floatValue())));
					vh.starsLayout.setRating(response.getRating());
					// Compares the unrounded value, so 3.9 shows as 4 but is coloured red.
					if (response.getRating() < 4) {
						vh.rateText.setTextColor(context.getResources().getColor(R.color.red_dark));
					} else {
						vh.rateText.setTextColor(context.getResources().getColor(R.color.green_dark));
					}
				}
		}

		return convertView;
	}
	
	/**
	 * Caches a rating row's child views in the row's tag, so findViewById runs once per inflated
	 * row.
	 */
	public class ViewHolder {
		public TextView dateText;
		public TextView rateText;
		public TextView commentText;
		public ImageView reviewIcon;
		public RatingStarsLayout starsLayout;

		private ViewHolder() {}
	}

	public class LoadingViewHolder {
		public ProgressBar progressBar;

		private LoadingViewHolder() {}

		public ProgressBar setProgressBar(ProgressBar progressBar) {
			this.progressBar = progressBar;
			return progressBar;
		}
	}
}
