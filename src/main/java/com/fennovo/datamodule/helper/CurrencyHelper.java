package com.fennovo.datamodule.helper;

import com.dorrolor.domainmodule.model.Country;

/**
 * Класс для форматирования цены (Пример: cur_prefix50cur_postfix) с учетом знака валюты и его позиции.
 */
public class CurrencyHelper {

    /**
     * @param text    Следующий шаблон: cur_prefix50cur_postfix
     * @param country Параметры текущей страны
     * @return Стоимость с знаком валюты
     */

    public static String formatCurrency(String text, Country country) {
        // Only one placeholder gets the currency, and the other is removed. For example,
        // "cur_prefix50cur_postfix" with currency C gives "C50" for a prefix country and "50C"
        // otherwise.
        return country.isPrefix()
                ? text.replace("cur_prefix", country.getCurrency()).replace("cur_postfix", "")
                : text.replace("cur_prefix", "").replace("cur_postfix", country.getCurrency());
    }
}
