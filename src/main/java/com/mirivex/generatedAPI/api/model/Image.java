/*
 * Holds an image record with a full URL, a thumbnail URL and the thumbnail's width and height,
 * built from a JSON object in which all four keys must be present and turned back into a map with
 * the same snake_case keys. Each public setter assigns the field, notifies its data-binding
 * property and then emits the whole object on an Rx BehaviorSubject so registered binders rebind;
 * updateFrom copies all fields and emits once at the end. Java serialization writes the inherited
 * creation date and then the four fields in a fixed order, and readObject reads them back in that
 * same order while creating a new subject.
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

public class Image extends APIModelBase<Image> implements Serializable, Cloneable {
    protected String imageUrl;
    protected String thumbUrl;
    protected Integer thumbWidth;
    protected Integer thumbHeight;

    public Image() {
        super();
    }

    /**
     * Checks each key before reading it, so the first absent key aborts with a
     * ParameterCheckFailException naming that field and later keys are not read. The final
     * emission has a subject to go to because the _subject field initializer runs before this
     * constructor body. It leaves the built object as the subject's latest value, which new
     * subscribers receive when they subscribe.
     */
    public Image(JSONObject json) throws Exception {
        super();
        if (!json.has("image_url")) {
            throw new ParameterCheckFailException("imageUrl is missing in model Image");
        }
        this.imageUrl = json.getString("image_url");
        if (!json.has("thumb_url")) {
            throw new ParameterCheckFailException("thumbUrl is missing in model Image");
        }
        this.thumbUrl = json.getString("thumb_url");
        if (!json.has("thumb_width")) {
            throw new ParameterCheckFailException("thumbWidth is missing in model Image");
        }
        this.thumbWidth = json.getInt("thumb_width");
        if (!json.has("thumb_height")) {
            throw new ParameterCheckFailException("thumbHeight is missing in model Image");
        }
        this.thumbHeight = json.getInt("thumb_height");
        triggerSubscription();
    }

    /**
     * There is no defaultReadObject call, so the objects must be read in exactly the order
     * writeObject writes them, and a change to one method must be mirrored in the other. Field
     * initializers do not run when this class is deserialized, so the subject is recreated here;
     * without this, _subject would be null and the first public setter would throw.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        this._created_at = (Date) ois.readObject();
        this.imageUrl = (String) ois.readObject();
        this.thumbUrl = (String) ois.readObject();
        this.thumbWidth = (Integer) ois.readObject();
        this.thumbHeight = (Integer) ois.readObject();
    }

    /**
     * The subject and its subscribers are not written, so a deserialized copy starts with no
     * binders.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(this._created_at);
        oos.writeObject(this.imageUrl);
        oos.writeObject(this.thumbUrl);
        oos.writeObject(this.thumbWidth);
        oos.writeObject(this.thumbHeight);
    }

    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> typeMap = new HashMap<>();

        return typeMap;
    }

    public static List<Map> getJsonArrayMap(List<Image> actors) {
        List<Map> jsonList = new ArrayList<>();

        for (Image model : actors) {
            jsonList.add(model.getJsonMap());
        }

        return jsonList;
    }

    @Override
    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    /**
     * Null fields are left out unless constructNonexisting is true, in which case the key maps to
     * null. For example, with thumbWidth null, false gives no "thumb_width" key and true gives
     * "thumb_width" -> null.
     */
    public Map getJsonMap(boolean constructNonexisting) {
        Map body = new HashMap();

        if (this.imageUrl != null) {
            body.put("image_url", this.imageUrl);
        } else if (constructNonexisting) {
            body.put("image_url", null);
        }
        if (this.thumbUrl != null) {
            body.put("thumb_url", this.thumbUrl);
        } else if (constructNonexisting) {
            body.put("thumb_url", null);
        }
        if (this.thumbWidth != null) {
            body.put("thumb_width", this.thumbWidth);
        } else if (constructNonexisting) {
            body.put("thumb_width", null);
        }
        if (this.thumbHeight != null) {
            body.put("thumb_height", this.thumbHeight);
        } else if (constructNonexisting) {
            body.put("thumb_height", null);
        }

        return body;
    }

    @Bindable
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Bindable
    public String getThumbUrl() {
        return this.thumbUrl;
    }

    @Bindable
    public Integer getThumbWidth() {
        return this.thumbWidth;
    }

    @Bindable
    public Integer getThumbHeight() {
        return this.thumbHeight;
    }

    /**
     * The Impl setters only assign and notify the binding property; they do not emit, so
     * updateFrom can call several of them and emit once.
     */
    protected void setImageUrlImpl(String val) {
        this.imageUrl = val;
        notifyPropertyChanged(BR.imageUrl);
    }

    public void setImageUrl(String val) {
        setImageUrlImpl(val);
        triggerSubscription();
    }

    protected void setThumbUrlImpl(String val) {
        this.thumbUrl = val;
        notifyPropertyChanged(BR.thumbUrl);
    }

    public void setThumbUrl(String val) {
        setThumbUrlImpl(val);
        triggerSubscription();
    }

    protected void setThumbWidthImpl(Integer val) {
        this.thumbWidth = val;
        notifyPropertyChanged(BR.thumbWidth);
    }

    public void setThumbWidth(Integer val) {
        setThumbWidthImpl(val);
        triggerSubscription();
    }

    protected void setThumbHeightImpl(Integer val) {
        this.thumbHeight = val;
        notifyPropertyChanged(BR.thumbHeight);
    }

    public void setThumbHeight(Integer val) {
        setThumbHeightImpl(val);
        triggerSubscription();
    }

    BehaviorSubject<Image> _subject = BehaviorSubject.create();
    /**
     * Because the subject is a BehaviorSubject, a binder subscribed after any emission is called
     * at once with the latest object. It is then called on every later emission until the returned
     * Subscription is unsubscribed. Only onNext is forwarded; errors and completion are ignored.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Image> binder) {
        return _subject.subscribe(new Subscriber<Image>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Image image) {
                binder.bind(image);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * With callNow true the binder is also called directly with this. If the subject has already
     * emitted, as after the JSON constructor, the binder therefore runs twice.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Image> binder,
                                             boolean callNow) {
        Subscription sub = registerUpdateBinder(binder);
        if (callNow) {
            binder.bind(this);
        }
        return sub;
    }

    void triggerSubscription() {
        this._subject.onNext(this);
    }

    /**
     * The copy comes from the no-arg constructor, so it has its own subject and none of this
     * object's subscribers.
     */
    public Image clone() {
        Image instance = new Image();
        cloneTo(instance);
        return instance;
    }

    final protected void cloneTo(Object o) {
        Image instance = (Image) o;
        super.cloneTo(instance);
        instance.imageUrl = this.imageUrl != null ? cloneField(this.imageUrl) : null;
        instance.thumbUrl = this.thumbUrl != null ? cloneField(this.thumbUrl) : null;
        instance.thumbWidth = this.thumbWidth != null ? cloneField(this.thumbWidth) : null;
        instance.thumbHeight = this.thumbHeight != null ? cloneField(this.thumbHeight) : null;
    }

    /**
     * Compares the four fields pairwise and treats two nulls as equal; inherited state such as the
     * creation date is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image other = (Image) obj;
        if (this.imageUrl == null && other.imageUrl != null) {
            return false;
        } else if (this.imageUrl != null && !this.imageUrl.equals(other.imageUrl)) {
            return false;
        }
        if (this.thumbUrl == null && other.thumbUrl != null) {
            return false;
        } else if (this.thumbUrl != null && !this.thumbUrl.equals(other.thumbUrl)) {
            return false;
        }
        if (this.thumbWidth == null && other.thumbWidth != null) {
            return false;
        } else if (this.thumbWidth != null && !this.thumbWidth.equals(other.thumbWidth)) {
            return false;
        }
        if (this.thumbHeight == null && other.thumbHeight != null) {
            return false;
        } else if (this.thumbHeight != null && !this.thumbHeight.equals(other.thumbHeight)) {
            return false;
        }

        return true;
    }

    /**
     * Throws NullPointerException if other is null. Values are taken from a clone of other, and
     * each Impl setter notifies its own binding property. Subscribers get one emission after all
     * four fields are set rather than one per field.
     */
    public void updateFrom(Image other) {
        Image another = other.clone();

        this.setImageUrlImpl(another.imageUrl);
        this.setThumbUrlImpl(another.thumbUrl);
        this.setThumbWidthImpl(another.thumbWidth);
        this.setThumbHeightImpl(another.thumbHeight);
        triggerSubscription();
    }
}
