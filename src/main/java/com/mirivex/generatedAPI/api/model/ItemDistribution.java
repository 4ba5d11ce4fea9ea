/*
 * Models one distribution entry (an id, a place name, a count, a longitude and latitude pair, a
 * scale level and a picture URL), parsed from a JSON object in which all seven keys must be
 * present. Reads go through bindable getters. Each public setter assigns the field, raises the
 * matching data-binding notification and then pushes the whole object through a BehaviorSubject to
 * every registered ModelUpdateBinder. getJsonMap reverses the parse using the same snake_case
 * keys, clone and updateFrom copy field values between instances, and custom serialization stores
 * the inherited creation date followed by the seven fields in declaration order.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.BR;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ItemDistribution extends APIModelBase<ItemDistribution> implements
        Serializable, Cloneable {
    protected Long disId;
    protected String place;
    protected Integer count;
    protected Double longitude;
    protected Double latitude;
    protected Integer scaleLevel;
    protected String picUrl;

    public ItemDistribution() {
        super();
    }

    /**
     * Keys are checked and read one at a time in the order dis_id, place, count, longitude,
     * latitude, scale_level, pic_url, so with both count and pic_url absent the exception names
     * count. dis_id is read with getLong, count and scale_level with getInt, and the coordinates
     * with getDouble. The trailing emission has a subject to go to because the _subject field
     * initializer runs before this constructor body.
     */
    public ItemDistribution(JSONObject json) throws Exception {
        super();
        if (!json.has("dis_id")) {
            throw new ParameterCheckFailException(
                    "disId is missing in model ItemDistribution");
        }
        this.disId = json.getLong("dis_id");
        if (!json.has("place")) {
            throw new ParameterCheckFailException(
                    "place is missing in model ItemDistribution");
        }
        this.place = json.getString("place");
        if (!json.has("count")) {
            throw new ParameterCheckFailException(
                    "count is missing in model ItemDistribution");
        }
        this.count = json.getInt("count");
        if (!json.has("longitude")) {
            throw new ParameterCheckFailException(
                    "longitude is missing in model ItemDistribution");
        }
        this.longitude = json.getDouble("longitude");
        if (!json.has("latitude")) {
            throw new ParameterCheckFailException(
                    "latitude is missing in model ItemDistribution");
        }
        this.latitude = json.getDouble("latitude");
        if (!json.has("scale_level")) {
            throw new ParameterCheckFailException(
                    "scaleLevel is missing in model ItemDistribution");
        }
        this.scaleLevel = json.getInt("scale_level");
        if (!json.has("pic_url")) {
            throw new ParameterCheckFailException(
                    "picUrl is missing in model ItemDistribution");
        }
        this.picUrl = json.getString("pic_url");
        triggerSubscription();
    }

    /**
     * Must read the same eight objects in the same order that writeObject writes them. Adding a
     * field to only one of the two methods would shift every later read, so a cast could fail with
     * ClassCastException or assign the wrong value. The subject is rebuilt because deserialization
     * does not run this class's field initializers.
     */
    private void readObject(ObjectInputStream ois) throws IOException,
            ClassNotFoundException {
        _subject = BehaviorSubject.create();
        this._created_at = (Date) ois.readObject();
        this.disId = (Long) ois.readObject();
        this.place = (String) ois.readObject();
        this.count = (Integer) ois.readObject();
        this.longitude = (Double) ois.readObject();
        this.latitude = (Double) ois.readObject();
        this.scaleLevel = (Integer) ois.readObject();
        this.picUrl = (String) ois.readObject();
    }

    /**
     * Writes only the creation date and the seven values; the subject and its subscribers are not
     * written.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(this._created_at);
        oos.writeObject(this.disId);
        oos.writeObject(this.place);
        oos.writeObject(this.count);
        oos.writeObject(this.longitude);
        oos.writeObject(this.latitude);
        oos.writeObject(this.scaleLevel);
        oos.writeObject(this.picUrl);
    }

    /**
     * Returns a new, empty map on every call; none of this model's fields are registered in it.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> typeMap = new HashMap<>();

        return typeMap;
    }

    /**
     * Converts each element with getJsonMap(), so null fields are omitted, and keeps list order.
     * An empty list gives an empty list, and a null element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<ItemDistribution> actors) {
        List<Map> jsonList = new ArrayList<>();

        for (ItemDistribution model : actors) {
            jsonList.add(model.getJsonMap());
        }

        return jsonList;
    }

    @Override
    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    /**
     * Each field follows the same rule: a present value is put under its JSON key, and a null
     * value is skipped, or put as an explicit null when constructNonexisting is true. For example,
     * an instance with only disId 7 set yields {dis_id=7} by default, and seven keys with six of
     * them null when the flag is set.
     */
    public Map getJsonMap(boolean constructNonexisting) {
        Map body = new HashMap();

        if (this.disId != null) {
            body.put("dis_id", this.disId);
        } else if (constructNonexisting) {
            body.put("dis_id", null);
        }
        if (this.place != null) {
            body.put("place", this.place);
        } else if (constructNonexisting) {
            body.put("place", null);
        }
        if (this.count != null) {
            body.put("count", this.count);
        } else if (constructNonexisting) {
            body.put("count", null);
        }
        if (this.longitude != null) {
            body.put("longitude", this.longitude);
        } else if (constructNonexisting) {
            body.put("longitude", null);
        }
        if (this.latitude != null) {
            body.put("latitude", this.latitude);
        } else if (constructNonexisting) {
            body.put("latitude", null);
        }
        if (this.scaleLevel != null) {
            body.put("scale_level", this.scaleLevel);
        } else if (constructNonexisting) {
            body.put("scale_level", null);
        }
        if (this.picUrl != null) {
            body.put("pic_url", this.picUrl);
        } else if (constructNonexisting) {
            body.put("pic_url", null);
        }

        return body;
    }

    @Bindable
    public Long getDisId() {
        return this.disId;
    }

    @Bindable
    public String getPlace() {
        return this.place;
    }

    @Bindable
    public Integer getCount() {
        return this.count;
    }

    @Bindable
    public Double getLongitude() {
        return this.longitude;
    }

    @Bindable
    public Double getLatitude() {
        return this.latitude;
    }

    @Bindable
    public Integer getScaleLevel() {
        return this.scaleLevel;
    }

    @Bindable
    public String getPicUrl() {
        return this.picUrl;
    }

    /**
     * In each setter pair, the Impl form assigns the field and notifies its BR id for data binding
     * without emitting, and the public form adds triggerSubscription. The Impl form lets several
     * fields change together before a single emission.
     */
    protected void setDisIdImpl(Long val) {
        this.disId = val;
        notifyPropertyChanged(BR.disId);
    }

    public void setDisId(Long val) {
        setDisIdImpl(val);
        triggerSubscription();
    }

    protected void setPlaceImpl(String val) {
        this.place = val;
        notifyPropertyChanged(BR.place);
    }

    public void setPlace(String val) {
        setPlaceImpl(val);
        triggerSubscription();
    }

    protected void setCountImpl(Integer val) {
        this.count = val;
        notifyPropertyChanged(BR.count);
    }

    public void setCount(Integer val) {
        setCountImpl(val);
        triggerSubscription();
    }

    protected void setLongitudeImpl(Double val) {
        this.longitude = val;
        notifyPropertyChanged(BR.longitude);
    }

    public void setLongitude(Double val) {
        setLongitudeImpl(val);
        triggerSubscription();
    }

    protected void setLatitudeImpl(Double val) {
        this.latitude = val;
        notifyPropertyChanged(BR.latitude);
    }

    public void setLatitude(Double val) {
        setLatitudeImpl(val);
        triggerSubscription();
    }

    protected void setScaleLevelImpl(Integer val) {
        this.scaleLevel = val;
        notifyPropertyChanged(BR.scaleLevel);
    }

    public void setScaleLevel(Integer val) {
        setScaleLevelImpl(val);
        triggerSubscription();
    }

    protected void setPicUrlImpl(String val) {
        this.picUrl = val;
        notifyPropertyChanged(BR.picUrl);
    }

    public void setPicUrl(String val) {
        setPicUrlImpl(val);
        triggerSubscription();
    }

    BehaviorSubject<ItemDistribution> _subject = BehaviorSubject
            .create();

    /**
     * Subscribing to a BehaviorSubject replays its latest value, so a binder registered on a
     * JSON-built instance is called immediately with it. Binders keep firing on each emission
     * until the returned Subscription is unsubscribed; error and completion signals are swallowed.
     */
    public Subscription registerUpdateBinder(
            final ModelUpdateBinder<ItemDistribution> binder) {
        return _subject.subscribe(new Subscriber<ItemDistribution>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ItemDistribution itemDistribution) {
                binder.bind(itemDistribution);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * callNow binds synchronously to this after subscribing. Together with the replay above, the
     * binder may run twice during registration.
     */
    public Subscription registerUpdateBinder(
            final ModelUpdateBinder<ItemDistribution> binder, boolean callNow) {
        Subscription sub = registerUpdateBinder(binder);
        if (callNow) {
            binder.bind(this);
        }
        return sub;
    }

    /**
     * Emits this object itself, not a copy, so binders hold the same reference that later setters
     * mutate.
     */
    void triggerSubscription() {
        this._subject.onNext(this);
    }

    /**
     * Builds the copy through the no-arg constructor, which emits nothing, and then copies fields
     * via cloneTo. The copy has a fresh subject with no subscribers.
     */
    public ItemDistribution clone() {
        ItemDistribution instance = new ItemDistribution();
        cloneTo(instance);
        return instance;
    }

    /**
     * Casts the argument, so anything other than an ItemDistribution throws ClassCastException.
     * Null fields stay null and the others go through cloneField.
     */
    final protected void cloneTo(Object o) {
        ItemDistribution instance = (ItemDistribution) o;
        super.cloneTo(instance);
        instance.disId = this.disId != null ? cloneField(this.disId) : null;
        instance.place = this.place != null ? cloneField(this.place) : null;
        instance.count = this.count != null ? cloneField(this.count) : null;
        instance.longitude = this.longitude != null ? cloneField(this.longitude)
                : null;
        instance.latitude = this.latitude != null ? cloneField(this.latitude)
                : null;
        instance.scaleLevel = this.scaleLevel != null ? cloneField(this.scaleLevel)
                : null;
        instance.picUrl = this.picUrl != null ? cloneField(this.picUrl) : null;
    }

    /**
     * Compares field by field, and two nulls match. Double.equals is used for the coordinates, so
     * two NaN longitudes count as equal while 0.0 and -0.0 do not. Because the check uses
     * instanceof, a subclass instance can compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ItemDistribution)) {
            return false;
        }
        ItemDistribution other = (ItemDistribution) obj;
        if (this.disId == null && other.disId != null) {
            return false;
        } else if (this.disId != null && !this.disId.equals(other.disId)) {
            return false;
        }
        if (this.place == null && other.place != null) {
            return false;
        } else if (this.place != null && !this.place.equals(other.place)) {
            return false;
        }
        if (this.count == null && other.count != null) {
            return false;
        } else if (this.count != null && !this.count.equals(other.count)) {
            return false;
        }
        if (this.longitude == null && other.longitude != null) {
            return false;
        } else if (this.longitude != null && !this.longitude.equals(other.longitude)) {
            return false;
        }
        if (this.latitude == null && other.latitude != null) {
            return false;
        } else if (this.latitude != null && !this.latitude.equals(other.latitude)) {
            return false;
        }
        if (this.scaleLevel == null && other.scaleLevel != null) {
            return false;
        } else if (this.scaleLevel != null && !this.scaleLevel.equals(other.scaleLevel)) {
            return false;
        }
        if (this.picUrl == null && other.picUrl != null) {
            return false;
        } else if (this.picUrl != null && !this.picUrl.equals(other.picUrl)) {
            return false;
        }

        return true;
    }

    /**
     * Copies all seven fields from a clone of other, firing one binding notification per field and
     * a single subject emission at the end. A null other throws NullPointerException before any
     * field changes.
     */
    public void updateFrom(ItemDistribution other) {
        ItemDistribution another = other.clone();

        this.setDisIdImpl(another.disId);
        this.setPlaceImpl(another.place);
        this.setCountImpl(another.count);
        this.setLongitudeImpl(another.longitude);
        this.setLatitudeImpl(another.latitude);
        this.setScaleLevelImpl(another.scaleLevel);
        this.setPicUrlImpl(another.picUrl);
        triggerSubscription();
    }
}
