/*
 * Describes one order detail entry: an id, a title, text, a hint and two display flags held as
 * strings, read through Gson keys. Identity rests on id alone, because equals and hashCode ignore
 * every other field, so lists and sets treat entries with the same id as one detail. The display
 * helpers turn non-empty flag strings into booleans and decide whether an entry shows as a wish.
 */
package com.dorrolor.domainmodule.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetail implements Serializable, Cloneable
{
	private static final long serialVersionUID = 9030430061327326908L;

	@SerializedName("id")
	protected String id;

	@SerializedName("title")
	protected String title;

	@SerializedName("text")
	protected String text;

	@SerializedName("hint")
	protected String hint;

	@SerializedName("od_color")
	protected String withColor;

	@SerializedName("od_bold")
	protected String isBold;

	public OrderDetail()
	{
	}

	public OrderDetail(String id, String title, String text, String hint, String withColor, String isBold)
	{
		this.id = id;
		this.title = title;
		this.text = text;
		this.hint = hint;
		this.withColor = withColor;
		this.isBold = isBold;
	}

	/**
	 * Takes title first and id second, the reverse of the order in the six-argument constructor.
	 */
	public OrderDetail(String title, String id)
	{
		this.title = title;
		this.id = id;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// super.clone copies all fields. id, hint, text and title are then replaced with new
		// String instances holding equal text, while the two flag strings stay shared.
		OrderDetail clone = (OrderDetail) super.clone();

		if (id != null)
		{
			clone.id = new String(id);
		}

		if (hint != null)
		{
			clone.hint = new String(hint);
		}

		if (text != null)
		{
			clone.text = new String(text);
		}

		if (title != null)
		{
			clone.title = new String(title);
		}

		clone.isBold = isBold;
		clone.withColor = withColor;

		return clone;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;

		OrderDetail other = (OrderDetail) obj;

		if (id == null)
		{
			if (other.id != null) return false;
		}
		else if (!id.equals(other.id)) return false;

		return true;
	}

	public String getHint()
	{
		return hint;
	}

	public String getId()
	{
		return id;
	}

	/**
	 * Builds {"id": id}; with a null id, JSONObject.put drops the key, so the object comes out
	 * empty.
	 */
	public JSONObject getIdJsonRepresentation() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id", id);

		return json;
	}

	public String getText()
	{
		return text;
	}

	public String getTitle()
	{
		return title;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Any non-empty string counts as true, so "0" and "false" both report bold; only null or ""
	 * gives false.
	 */
	public boolean isBold()
	{
		return !TextUtils.isEmpty(isBold);
	}

	public boolean isWithAdditionalInfo()
	{
		return !TextUtils.isEmpty(getHint());
	}

	public boolean isWithColor()
	{
		return !TextUtils.isEmpty(withColor);
	}

	public void setHint(String hint)
	{
		this.hint = hint;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setIsBold(String isBold)
	{
		this.isBold = isBold;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setWithColor(String withColor)
	{
		this.withColor = withColor;
	}

	/**
	 * True when there is no hint (null or empty), or when the entry is bold or colored. An entry
	 * with a hint and neither flag is not shown as a wish.
	 */
	public boolean shouldBeShownAsWish()
	{
		return hint == null || hint.equals("") || isBold() || isWithColor();
	}
}
