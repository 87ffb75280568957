/*
 * Maps the type strings that arrive in push messages to constants, each constant holding its wire
 * string. getPushType turns an incoming string into a constant by scanning all values in
 * declaration order and comparing exactly, so case and full length must match. Any string that
 * matches no constant yields UNDEFINED.
 */
package com.fennovo.taxi.driver.helper;

public enum PushType {
    YOU_HAVE_ARRIVED ("you_have_arrived"),
    SEAT_CONFIRMED("seat_confirmed"),
    CHECK_DELAYING("check_delaying"),
    /**
     * Matching is whole-string, so "cancel_order_from_creator" selects PUSH_ORDERS_CANCELED, not
     * this constant, even though it starts with "cancel_order".
     */
    ORDER_CANCEL("cancel_order"),

    ORDER_CANCELLED_SYSTEM ("order_cancelled_system"),
    ORDER_CANCELLED("order_cancelled"),

    RATE("rate"), //TODO for what this case ? where is it used 

    /**
     * Constant names and wire strings differ here: this constant is chosen by "driver_accepted",
     * and lookups go by the string only.
     */
    REGISTRATION_ACCEPTED("driver_accepted"),
    REGISTRATION_DISCARDED("driver_discarded"),

    PUSH_ORDERS_UPDATED ("orders_updated"), /*Receiver push orders updated.*/
    ACCOUNT_INCREASE("account_replenished"),

    BROADCAST("broadcast"),

    /**
     * Fallback returned by getPushType when nothing matches.
     */
    UNDEFINED(""),

            PUSH_ORDERS_CANCELED("cancel_order_from_creator"),
            PUSH_ORDER_FINISHED("order_finished"),
            PUSH_DRIVER_DISMISSED("dismiss_driver"),
            PUSH_ORDER_UPDATED_BY_DISP("update_order_disp"),
            PUSH_ORDER_UPDATED_FOR_EPHIR_BY_CLIENT("order_updated_for_ephir"),
            PUSH_ORDER_UPDATED_FOR_EPHIR_BY_DISP("order_updated_for_ephir_disp"),
    PUSH_ORDER_UPDATED_BY_CUSTOMER("customer_update_order"),

            /**
             * The start and finish constants for the calculation process differ only by the suffix
             * "_start" versus "_done" in their wire strings.
             */
            PUSH_ORDER_CALC_PROC_START ("driver_order_list_calc_proc_start"),
    PUSH_ORDER_CALC_PROC_FINISH("driver_order_list_calc_proc_done"),

            PUSH_ORDERS_CAR_DELIVERY_CAR ("calc_forecast_car_delivery_time"),
            PUSH_DIST_BETWEEN_CARS ("dist_between_drv_and_cus"),

            PUSH_ORDER_ADDED("driver_order_list_add_order_to_list"),
            PUSH_ORDER_REMOVED("driver_order_list_rem_order_from_list"),
    PUSH_CALLS("calls_info_updated"),
    PUSH_DRIVER_LIST_SORT_FINISHED("driver_order_list_sort_finished"),
    PUSH_AUTOSNAP_START("order_queue_switch_to_you_step"),
    PUSH_AUTOSNAP_END("order_queue_end_you_step"),
    PUSH_BALANCE_CHANGED("driver_balance_changed"),
    PUSH_PROFILE_SETTINGS_CHANGED("driver_profile_setting_changed"),
    PUSH_LOW_BALANCE("message_low_balance"),
    PUSH_DRIVER_IN_ORDERS_HEADER_STATUS("driver_in_orders_header_status"),
    PUSH_ADD_FINE_BAL("add_award_or_fine_bal"),
    PUSH_AWARD_FINE("add_award_or_fine"),
    PUSH_NEW_RATING("new_bal_value"),

    /*Blocking driver*/
    PUSH_BLOCK_PHOTO ("driver_st_no_photo"),
    /*Unblocking driver*/
    PUSH_UNBLOCK_PHOTO ("driver_st_photo_approval"),
    PUSH_FORGOTTEN_ORDER ("driver_forgotten_order"),
    PUSH_NEWS_ANNOUNCE("driver_news_notice"),
    /*Receive push about updated zones*/
    PUSH_ZONE_SETTINGS("zone_storage_changed"),
    PUSH_CHANGED_COUNTRY("changed_country"),
    PUSH_CHAT_MESSAGE ("chat_new_msg"),
    PUSH_CHAT_MESSAGE_READ("chat_read_msg"),
    PUSH_CHAT_MESSAGE_DELIVERED("chat_view_msg"),
    PUSH_SUPPORT_CHAT_MESSAGE("help_chat_new_msg"),
    PUSH_SUPPORT_CHAT_MESSAGE_DELIVERED("help_chat_msg_delivered"),
    PUSH_SUPPORT_CHAT_MESSAGE_READ("help_chat_msg_read"),

    PUSH_AUTO_TAXIMETER_START("drv_must_en_taxom"),
    PUSH_DONT_SEE("customer_dont_see_driver"),
    PUSH_APPROVED_WITHDRAWAL ("approved_payment_withdrawal_req"),
    PUSH_REJECTED_WITHDRAWAL ("rejected_payment_withdrawal_req"),

    PUSH_MIGRATE_TO_NEW_ZONE("drv_migrate_to_new_zone"),
    /*
     *
     * Robot services
     *
     */
    PUSH_ORDER_AUTO_ACCEPT_ROBOT("order_accepter_from_auto_accept_robot"),
    PUSH_ORDER_UPDATED_FOR_ROBOT("order_updated_for_robot"),
    PUSH_ORDER_ACCEPTED_BY_OTHER_DRV_IN_QUEUE("order_queue_another_drv_accepted");

    /**
     * Wire string compared case-sensitively by getPushType, so "Broadcast" yields UNDEFINED, not
     * BROADCAST.
     */
    private final String typeMessage;
    PushType(String typeMessage) {
        this.typeMessage = typeMessage;
    }

    /**
     * Identify push type
     * @param message push type in string format
     * @return push type or UNDEFINED
     */
    public static PushType getPushType(String message) {
        // values() returns a fresh array on each call, and the loop is linear in the number of
        // constants; the first constant with an equal string wins.
        for (PushType pushType : PushType.values()) {
            // Calling equals on the stored string means a null message never matches and falls
            // through to UNDEFINED instead of throwing.
            if(pushType.typeMessage.equals(message)){
                return pushType;
            }
        }
        return UNDEFINED;
    }

}
