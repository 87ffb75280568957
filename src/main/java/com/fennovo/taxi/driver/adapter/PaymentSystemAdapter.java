/*
 * Shows payment systems in a list-style adapter view, taking its rows from the Payment enum.
 * getCount counts the constants flagged as used, and getItem returns the used constant whose
 * ordinal equals the position. getView inflates cell_balance_payment_systems only when no recycled
 * view is passed in, and keeps the name and icon views in a holder stored as the view's tag.
 * context must be set before the first getView inflates a row.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennovo.taxi.driver.R;

public class PaymentSystemAdapter extends BaseAdapter {

    /**
     * No constructor sets this field, so it must be assigned from outside before rows are
     * inflated.
     */
    public Context context;

    @Override
    public Payment getItem(int position) {
        return Payment.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return Payment.getUsedItemsCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view already carries its holder as a tag. Only new views are inflated and get
        // their views looked up.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.cell_balance_payment_systems, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.payment_system_name);
            viewHolder.iconView = convertView.findViewById(R.id.payment_system_icon);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Payment payment = getItem(position);

        viewHolder.nameView.setText(payment.getName());
        viewHolder.iconView.setImageResource(payment.getIconId());

        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        private ViewHolder() {}
    }

    public enum Payment {
        ;

        private String name;
        private int iconId;

        private boolean paymentUsed;

        Payment(String name, int iconId, boolean paymentUsed) {
            this.name = name;
            this.iconId = iconId;
            this.paymentUsed = paymentUsed;
        }

        /**
         * Returns null when no used constant has that ordinal.
         */
        public static Payment get(int position) {
            for (Payment payment : values()) {
                if (position == payment.ordinal() && payment.isPaymentUsed()) {
                    return payment;
                }
            }

            return null;
        }

        /**
         * Counts only the constants whose paymentUsed flag is true, and getCount uses that number
         * as the row count.
         */
        public static int getUsedItemsCount() {
            int count = 0;
            for (Payment payment : values()) {
                if (payment.isPaymentUsed()) {
                    count ++;
                }
            }

            return count;
        }

        public int getIconId() {
            return iconId;
        }

        public String getName() {
            return name;
        }

        public boolean isPaymentUsed() {
            return paymentUsed;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }
    }
}
