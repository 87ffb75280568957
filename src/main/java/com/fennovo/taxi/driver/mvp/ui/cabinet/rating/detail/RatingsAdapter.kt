/*
 * Fills an AdapterView with a driver's rating history: each Rate becomes a row with a title, a
 * date, a signed point count with a plural-form label, a gain or loss caption and a comment. While
 * the loading flag is on, one extra trailing row shows a progress bar, and every time that row is
 * bound the adapter calls the pagination listener's onLoadMore. The owner keeps the list of rates
 * and switches the flag through setLoading. The adapter holds that same list instance and only
 * reads it, so rates the owner adds appear the next time the list asks for the count and the
 * views. Two view types keep recycled item cells and loading cells apart.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.model.Rate

import java.text.SimpleDateFormat

import kotlin.math.abs

class RatingsAdapter(
        private val context: Context,
        private val ratings: ArrayList<Rate>,
        listener: RatingHistoryContract.Pagination
) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val dateFormat: SimpleDateFormat
    /**
     * When true, getCount adds one row after the rates, and getItemViewType marks that last row as
     * the loading row.
     */
    private var loading = false
    private var pagination: RatingHistoryContract.Pagination? = listener
    /**
     * Night mode is read once, when the adapter is built, so a later theme change does not alter
     * the comment colour of this adapter.
     */
    private val darkTheme: Boolean = UserService.getInstance().isNightMode

    /**
     * Returns null for the trailing loading row, whose position equals ratings.size.
     */
    override fun getItem(position: Int): Rate? {
        return if (position >= ratings.size) null else ratings[position]
    }

    /**
     * Only stores the flag. getCount and getItemViewType read it the next time the list queries
     * the adapter, and the rows change at that point.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun getCount(): Int {
        return ratings.size + if (loading) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Example: 10 rates with loading on give a count of 11, so position 10 is the loading row
        // and positions 0 to 9 are items. With loading off, every position is an item.
        return if (!loading || position != count - 1) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    /**
     * Must equal the number of distinct values getItemViewType returns, so that recycled views are
     * handed back only to rows of the same type.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                val holder: ViewHolder
                // A new cell is inflated and its child views are looked up once. The holder is
                // stored as the view's tag, so a recycled view reuses those references without
                // searching again.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cell_rate, null)
                    holder = ViewHolder()
                    holder.setTitleView(convertView!!.findViewById(R.id.cell_rate_transaction_name))
                    holder.setCommentView(convertView.findViewById(R.id.cell_rate_textview_comment))
                    holder.setRatingView(convertView.findViewById(R.id.cell_rate_textview_rate))
                    holder.setDateView(convertView.findViewById(R.id.cell_rate_textview_date))
                    holder.setPointsView(convertView.findViewById(R.id.tvRatingGroup))
                    holder.setIconView(convertView.findViewById(R.id.cell_rate_user_review_icon))
                    holder.setCommentLayout(convertView.findViewById(R.id.cell_rate_layout_comment))
                    convertView.setTag(holder)
                } else
                    holder = convertView.tag as ViewHolder
                val rate = getItem(position)
                var resultText: String
                // An ORDER rate fills the tax template with the formatted order number, or with an
                // empty string when the order number is empty. Any other type uses its own message
                // resource, falling back to rate_transaction_base when the type or its message is
                // null.
                when (rate?.type) {
                    Rate.TransactionType.ORDER -> {
                        val txt = DriverModuleImpl.getString(R.string.fragment_transaction_tax)
                        val txtOrderNubmer = if (TextUtils.isEmpty(rate!!.orderNumber))
                            ""
                        else
                            String.format(DriverModuleImpl.getString(R.string.cell_work_number_template), rate!!.orderNumber)
                        resultText = String.format(txt, txtOrderNubmer)
                    }
                    else -> {
                        val message = if (rate?.type?.message != null) rate!!.type?.message!! else R.string.rate_transaction_base
                        resultText = DriverModuleImpl.getString(message)
                    }
                }
                holder.getTitleView()?.text = resultText
                // Uses the pattern set in init: 24-hour time, then day.month.year, in the default
                // locale.
                holder.getDateView()?.text = dateFormat.format(rate?.date)
                // The rate value is truncated to an Int, and a missing rate counts as 0.
                val rateCount = if (rate?.rate != null) rate!!.rate!!.toInt() else 0

                // The label form depends on the absolute value, while the printed number keeps its
                // sign. Examples: 1 and -1 take the one-point marker; -3 gives "-3 " plus the
                // two-point marker; 0, 5, 11 and 21 all take the five-point marker, because only
                // exactly 1 and 2 to 4 are tested.
                val rateCount2 = abs(rateCount)
                val pointLabel: String
                if (rateCount2 == 1) {
                    pointLabel = rateCount.toString() + " " + DriverModuleImpl.getString(R.string.driver_rating_one_point_marker)
                } else if (rateCount2 == 2 || rateCount2 == 3 || rateCount2 == 4) {
                    pointLabel = rateCount.toString() + " " + DriverModuleImpl.getString(R.string.driver_rating_two_point_marker)
                } else {
                    pointLabel = rateCount.toString() + " " + DriverModuleImpl.getString(R.string.driver_rating_five_point_marker)
                }
                holder.getRatingView()?.text = pointLabel
                holder.getRatingView()?.setTypeface(null, Typeface.BOLD_ITALIC)

                // Zero counts as a gain, with green text and the get-points caption. Only negative
                // values show red with the lost-points caption.
                if (rateCount < 0) {
                    holder.getRatingView()?.setTextColor(ContextCompat.getColor(context, R.color.red_medium))
                    holder.getPointsView()?.text = DriverModuleImpl.getString(R.string.driver_rating_lost_points)
                } else {
                    holder.getRatingView()?.setTextColor(ContextCompat.getColor(context, R.color.green_dark))
                    holder.getPointsView()?.text = DriverModuleImpl.getString(R.string.driver_rating_get_points)
                }

                val comment = rate?.comment
                // A null or empty comment shows the placeholder in grey. A real comment is white
                // in night mode and black otherwise. Both branches set the colour, so a recycled
                // cell never keeps the previous row's colour.
                if (comment == null || comment.isEmpty()) {
                    holder.getCommentView()?.text = DriverModuleImpl.getString(R.string.fragment_rating_no_comment)
                    holder.getCommentView()?.setTextColor(ContextCompat.getColor(context, R.color.grey))
                } else {
                    holder.getCommentView()?.text = rate?.comment
                    holder.getCommentView()?.setTextColor(ContextCompat.getColor(context, if (darkTheme) R.color.white else R.color.black))
                }
            }
            VIEW_TYPE_LOADING -> {
                // the extra last row shows progress and requests the next page
                val holder: LoadingViewHolder
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cell_info_news_loading, null)
                    holder = LoadingViewHolder()
                    holder.setProgressBar(convertView!!.findViewById(R.id.cell_loaing_progressbar))
                    convertView.setTag(holder)
                } else
                    holder = convertView.tag as LoadingViewHolder
                // Runs on every bind of this row, so the listener can receive repeated calls while
                // the row stays on screen or is rebound.
                pagination?.onLoadMore()
            }
        }
        return convertView
    }

    /**
     * Every row reports the id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Caches the child views of one rate cell. The fields are nullable, so the ?. calls in getView
     * skip any view the layout lacks.
     */
    inner class ViewHolder {
        private var titleView: TextView? = null
        private var pointsView: TextView? = null
        private var ratingView: TextView? = null
        private var commentView: TextView? = null
        private var dateView: TextView? = null
        private var iconView: ImageView? = null
        private var commentLayout: LinearLayout? = null

        fun getCommentView(): TextView? {
            return commentView
        }

        fun getDateView(): TextView? {
            return dateView
        }

        fun getTitleView(): TextView? {
            return titleView
        }

        fun getRatingView(): TextView? {
            return ratingView
        }

        fun getPointsView(): TextView? {
            return pointsView
        }

        fun setCommentLayout(commentLayout: LinearLayout?) {
            this.commentLayout = commentLayout
        }

        fun setCommentView(commentView: TextView?) {
            this.commentView = commentView
        }

        fun setDateView(dateView: TextView?) {
            this.dateView = dateView
        }

        fun setTitleView(titleView: TextView?) {
            this.titleView = titleView
        }

        fun setRatingView(ratingView: TextView?) {
            this.ratingView = ratingView
        }

        fun setPointsView(pointsView: TextView?) {
            this.pointsView = pointsView
        }

        fun setIconView(view: ImageView?) {
            this.iconView = view
        }
    }

    /**
     * Holds the progress bar of the loading cell. getView uses the holder only as the tag that
     * marks a recyclable loading cell.
     */
    inner class LoadingViewHolder {
        private var progressBar: ProgressBar? = null
        fun setProgressBar(progressBar: ProgressBar?) {
            this.progressBar = progressBar
        }
    }

    companion object {
        /**
         * View type ids must lie between 0 and getViewTypeCount minus 1, as BaseAdapter requires.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    init {
        // SimpleDateFormat is not thread-safe, and this instance is used only from getView.
        dateFormat = SimpleDateFormat("HH:mm - dd.MM.y")
    }
}
