package com.fennovo.taxi.driver.di.app;

/**
 * маркерный интерфейс: если класс реализует Injectable, то он
 * подлежит внедрению зависимостей Даггером. Используется для фрагментов
 */
public interface Injectable {
}
