package com.fennovo.taxi.driver.helper;

import com.fennovo.datamodule.helper.CurrencyHelper;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.dorrolor.domainmodule.model.Country;
import com.dorrolor.domainmodule.model.Order;

public class OrderHelper {


    /**
     * Builds the price description for the passed order
     * @param order order to build price from it
     * @param showPaymentMethod flag if need to show payment method
     * @param country country used to format the price
     */
    public static String buildPriceDescription(Order order, boolean showPaymentMethod, Country country){

        order.getChangesStorage();
        final DriverModuleImpl context = DriverModuleImpl.INSTANCE;
        // Newline that ends each line of the description, including the last one.
        final String singlePrice = "\n";
        StringBuilder priceBuilder =new StringBuilder();
        // The payment line, when shown, always comes before the price line.
        if(showPaymentMethod){
            priceBuilder.append(context.getString(R.string.payment_info_template));
            priceBuilder.append(context.getString(order.getPaymentSource().getTitle()));
            priceBuilder.append(singlePrice);
        }
        priceBuilder.append(context.getString(R.string.order_price));
        // The price is rounded up to a whole unit before formatting, so 12.01 is shown as 13.
        priceBuilder.append(CurrencyHelper.formatCurrency(String.format(context.getString(R.string.string_price_template),(int)Math.ceil(order.getPrice())),country));
        priceBuilder.append(singlePrice);
        return  priceBuilder.toString();
    }
    //TODO is it where we should build strings?
    public static String getPaymentText(Order order, boolean isPlanned){
        if (isPlanned){
            // Only the cash title resource selects the cash text; every other payment source falls
            // back to the bonus text.
            return order.getPaymentSource().getTitle() == R.string.payment_cache ? DriverModuleImpl.INSTANCE.getString(R.string.payment_with_cache) : DriverModuleImpl.INSTANCE.getString(R.string.payment_with_bonus);
        }else {
            // Orders that are not planned always get the updated-price text, whatever the payment
            // source.
            return DriverModuleImpl.INSTANCE.getString(R.string.order_price_updated);
        }
    }
}
