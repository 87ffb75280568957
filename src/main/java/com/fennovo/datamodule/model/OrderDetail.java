/*
 * Represents one order option read by Gson, whose identity rests only on its id. Two string fields
 * act as display flags, and shouldBeShownAsWish combines them with the hint to choose how the
 * option is presented. The object can be cloned, compared by id in collections, and reduced to an
 * id-only JSON object for sending.
 */
package com.fennovo.datamodule.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetail implements Serializable, Cloneable {

    private static final long serialVersionUID = 9030430061327326908L;

    @SerializedName("id")
    protected String id;
    @SerializedName("title")
    protected String title;
    @SerializedName("text")
    protected String text;
    @SerializedName("hint")
    protected String hint;
    /**
     * withColor and isBold are read as flags: any non-empty string, whatever its text, makes
     * isWithColor or isBold return true.
     */
    @SerializedName("od_color")
    protected String withColor;
    @SerializedName("od_bold")
    protected String isBold;


    public OrderDetail() {
    }

    public OrderDetail(String id, String title, String text, String hint, String withColor, String isBold) {
        super();
        this.id = id;
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.withColor = withColor;
        this.isBold = isBold;
    }

    /**
     * The argument order is title first, then id; text, hint and both flags stay null.
     */
    public OrderDetail(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * True when there is no hint (null or "") or when either flag is set; for example, hint "x"
     * with both flags empty gives false.
     */
    public boolean shouldBeShownAsWish() {
        return hint == null || hint.equals("") || isBold() || isWithColor();
    }

    public boolean isWithColor() {
        return !TextUtils.isEmpty(withColor);
    }

    public void setWithColor(String withColor) {
        this.withColor = withColor;
    }

    public boolean isBold() {
        return !TextUtils.isEmpty(isBold);
    }

    public void setIsBold(String isBold) {
        this.isBold = isBold;
    }

    /**
     * Builds {"id": id} for sending; with org.json, putting a null id removes the key and leaves
     * an empty object.
     */
    public JSONObject getIdJsonRepresentation() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        return json;
    }

    public boolean isWithAdditionalInfo() {
        return !TextUtils.isEmpty(getHint());
    }

    /**
     * Uses only id, matching equals: 31 * 1 + id.hashCode(), or 31 when id is null.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals an OrderDetail even
        // when the ids are the same.
        if (getClass() != obj.getClass())
            return false;
        OrderDetail other = (OrderDetail) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies every field shallowly; the steps below then give the four text fields
        // fresh String instances, while the two flag strings keep the same references.
        final OrderDetail clonedOrderDetail = (OrderDetail) super.clone();
        if (id != null) {
            clonedOrderDetail.id = new String(id);
        }
        if (hint != null) {
            clonedOrderDetail.hint = new String(hint);
        }
        if (text != null) {
            clonedOrderDetail.text = new String(text);
        }
        if (title != null) {
            clonedOrderDetail.title = new String(title);
        }
        clonedOrderDetail.isBold = isBold;
        clonedOrderDetail.withColor = withColor;

        return clonedOrderDetail;
    }

}
