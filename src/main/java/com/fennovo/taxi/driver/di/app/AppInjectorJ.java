package com.fennovo.taxi.driver.di.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fennovo.taxi.driver.TaxiApplication;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * тут идет инициализация и определение даггера для андроид-классов
 * AndroidInjection - это класс помощник Дагеровской струтуры
 * который может автоматически собрать инжекцию для производного андроид класса
 */
public class AppInjectorJ {
    //инициализация компонента Даггера и внедрение зависимостей в приложение
    public static void injectApplication(TaxiApplication application){
        // The application gets its fields before the activity callback is registered below, so any
        // activity created later finds them already set.
        DaggerAppComponent.builder().setAppModule(new AppModule(application)).create(application).inject(application);
        //инжектим даггер в каждое создаваемое активити
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Runs only for activities created after registration. An activity created earlier is
            // never injected through this path.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstance) {
                //инжектим даггер в активити, когда создается активити
                AppInjectorJ.injectActivity(activity);
            }

            // The remaining callbacks are empty because injection needs only the creation event.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Same as injectActivityAndFragments and kept as a shorter entry point.
     */
    public static void injectActivity(Activity activity) {
        injectActivityAndFragments(activity);
    }
    /**
     * Call this once per activity. Each call registers one more fragment callback, so a second
     * call would inject every fragment twice. The activity is injected first, so its fields are
     * set before any fragment of it is handled.
     */
    public static void injectActivityAndFragments(Activity activity) {
        //подключение контейнера к Даггеру
        if (activity instanceof HasAndroidInjector ) {
            //если текущее Активити реализует интерфейс - то мы вызываем класс хелпер и
            //AndroidInjection запускает процесс Внедрения Даггера в текущее Активити
            AndroidInjection.inject(activity);
        }

        // Fragments of an activity that is not an AppCompatActivity are never injected here, even
        // if the activity itself was.
        if (activity instanceof AppCompatActivity) {
            // Only the support fragment manager is watched, so framework fragments outside it are
            // not covered.
            FragmentManager fm4Fragment = ((AppCompatActivity)activity).getSupportFragmentManager();
            //мы создаем объект класса FragmentLifecycleCallbacks
            FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycleCallback = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(FragmentManager fm, Fragment frag, Bundle savedInstance) {
                    // Only fragments marked Injectable go to Dagger. Any other fragment passes
                    // through with its fields untouched.
                    if (frag instanceof Injectable ) {
                        // Dagger looks for the injector in enclosing fragments, then the activity,
                        // then the application. If none implements HasAndroidInjector, this
                        // throws.
                        AndroidSupportInjection.inject(frag);
                    }
                }
            };

            //регистрируем колбэк рекурсивно, чтобы он срабатывал и для вложенных фрагментов
            fm4Fragment.registerFragmentLifecycleCallbacks(mFragmentLifecycleCallback, true);
        }
    }
}
