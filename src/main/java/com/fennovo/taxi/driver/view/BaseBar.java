/*
 * Inflates a layout chosen by the subclass and makes it the sole child of a container inside the
 * host view, all during construction.
 */
package com.fennovo.taxi.driver.view;

import android.view.View;
import android.view.ViewGroup;

import com.fennovo.taxi.driver.TaxiApplication;

public abstract class BaseBar {

    public View host;

    public View content;

    public int containerId;

    public BaseBar(View host, int containerId) {
        this.host = host;
        this.containerId = containerId;
        // Content must be inflated before attaching, because attachToContainer adds the content
        // field to the container.
        createContent();
        attachToContainer();
    }

    public final void attachToContainer() {
        ViewGroup vp = host.findViewById(containerId);
        vp.removeAllViews();
        vp.addView(content);
    }

    public final void createContent() {
        content = TaxiApplication.inflateView(getLayoutId());
    }

    /**
     * This runs from the superclass constructor before subclass field initialisers, so it must not
     * depend on subclass fields.
     */
    public abstract int getLayoutId();
}
