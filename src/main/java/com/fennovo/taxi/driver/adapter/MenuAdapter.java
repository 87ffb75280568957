package com.fennovo.taxi.driver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.dorrolor.domainmodule.driver.model.CustomMenuItem;

import java.util.ArrayList;

/**
 * A fixed three-entry menu. The super constructor gets no list, so the count and items come only
 * from menuItems.
 */
public class MenuAdapter extends ArrayAdapter<CustomMenuItem> {
	public ViewPager pager;
	public Context context;
	public ArrayList<CustomMenuItem> menuItems;

	public MenuAdapter(Context context, ViewPager pager) {
		super(context, R.layout.menu_item);
		this.pager = pager;
		this.context = context;

		menuItems = new ArrayList<>();

		menuItems.add(new CustomMenuItem(R.string.menu_work, R.drawable.work));
		menuItems.add(new CustomMenuItem(R.string.menu_cabinet, R.drawable.cabinet));
		menuItems.add(new CustomMenuItem(R.string.menu_info, R.drawable.info));
	}

	@Override
	public CustomMenuItem getItem(int position) {
		return menuItems.get(position);
	}

	@Override
	public int getCount() {
		return menuItems.size();
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
    ViewHolder holder;
		if (view == null) {
			view = View.inflate(context, R.layout.menu_item, null);
      holder = new ViewHolder();
      holder.textView = (TextView)view.findViewById(R.id.dropdown_menu_text);
      holder.icon = (ImageView)view.findViewById(R.id.dropdown_menu_icon);
      view.setTag(holder);
		} else {
      holder = (ViewHolder)view.getTag();
    }

		CustomMenuItem menuItem = menuItems.get(position);
		// The title resource is resolved first and then passed through translateString before
		// display.
		holder.textView.setText(DriverModuleImpl.INSTANCE.localize(context.getString(menuItem.getTitle())));
		holder.icon.setImageResource(menuItem.getIcon());

		return view;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so callers must tell entries apart by position.
		return 0;
	}

  public class ViewHolder {
    public TextView textView;
    public ImageView icon;

    private ViewHolder() {}
  }
}
