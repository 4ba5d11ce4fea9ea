/*
 * LibNames model: a bindable, observable, serializable value with a required language and name, an
 * optional area string and an optional integer region, parsed from an API JSON object. Public
 * setters update a field, notify data binding through their Impl method and push the object into
 * _subject for binders registered via registerUpdateBinder. updateFrom copies another instance
 * field by field and emits once. getJsonMap writes the same keys the JSON constructor reads, and
 * readObject reads in writeObject's order.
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
import java.io.OptionalDataException;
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

public class LibNames
        extends APIModelBase<LibNames> implements Serializable, Cloneable {

    /**
     * Holds the latest emitted instance and replays it to each new subscriber. The JSON
     * constructor emits once; an empty-constructed object emits only after a setter or updateFrom.
     */
    BehaviorSubject<LibNames> _subject = BehaviorSubject.create();
    protected String language;
    protected String name;
    protected String area;
    /**
     * Boxed so that an absent region can be null instead of 0.
     */
    protected Integer region;

    /**
     * Empty constructor
     */
    public LibNames() {
    }

    /**
     * Initialize this object from a JSONObject, found in an API response.
     * @param json The API response JSON object.
     * @throws Exception
     */
    public LibNames(JSONObject json)
            throws Exception {

        // language and then name are required; a missing key throws ParameterCheckFailException
        // and stops parsing.
        if (!json.has("language")) {
            throw new ParameterCheckFailException("language is missing in model LibNames");
        }
        this.language = json.getString("language");

        if (!json.has("name")) {
            throw new ParameterCheckFailException("name is missing in model LibNames");
        }
        this.name = json.getString("name");

        if (json.has("area")) {
            this.area = json.getString("area");
        } else {
            this.area = null;
        }

        // region is read with getInt; when the key is absent it stays null.
        if (json.has("region")) {
            this.region = json.getInt("region");
        } else {
            this.region = null;
        }



        triggerSubscription();
    }

    /**
     *
     * @return map of field names containing a list of values, and the class of the objects inside the list
     */
    public static Map<String, Class> getComponentTypes() {
        // No field holds a list, so the map returned is always empty.
        Map<String, Class> components = new HashMap<String, Class>() ;
        return components;
    }
    /**
     * Converts each item with getJsonMap() in order, omitting null fields; array must be non-null.
     */
    public static List<Map> getJsonArrayMap(List<LibNames> array) {
        List<Map> jsonArrayNew = new ArrayList<Map>();
        for (LibNames item: array) {
            jsonArrayNew.add(item.getJsonMap());
        }
        return jsonArrayNew;
    }

    private void readObject(ObjectInputStream aInputStream) throws IOException, ClassNotFoundException {
        // Recreated here because field initializers do not run when a Serializable object is
        // deserialized.
        _subject = BehaviorSubject.create();
        _created_at = (Date)aInputStream.readObject();
        language = (String)aInputStream.readObject();
        name = (String)aInputStream.readObject();
        // area and region fall back to null, with a printed trace, when the stream has no more
        // object data for them; language and name have no fallback.
        try {
            area = (String)aInputStream.readObject();
        } catch (OptionalDataException e){
            e.printStackTrace();
            area = null;
        }
        try {
            region = (Integer)aInputStream.readObject();
        } catch (OptionalDataException e){
            e.printStackTrace();
            region = null;
        }
    }
    /**
     * The order must stay _created_at, language, name, area, region to match readObject.
     */
    private void writeObject(ObjectOutputStream aOutputStream) throws IOException {
        aOutputStream.writeObject(_created_at);
        aOutputStream.writeObject(language);
        aOutputStream.writeObject(name);
        aOutputStream.writeObject(area);
        aOutputStream.writeObject(region);
    }

    @Override
    public LibNames clone() {
        // The copy starts from the empty constructor, so it has its own subject and no
        // subscribers.
        LibNames cloneCopy = new LibNames();
        cloneTo(cloneCopy);
        return cloneCopy;
    }

    @Override
    protected final void cloneTo(Object copy) {
        LibNames cloneCopy = (LibNames) copy;
        super.cloneTo(cloneCopy);
        cloneCopy.language = (language != null) ? this.<String>cloneField(language) : null;
        cloneCopy.name = (name != null) ? this.<String>cloneField(name) : null;
        cloneCopy.area = (area != null) ? this.<String>cloneField(area) : null;
        // region is copied via cloneField as an Integer; null stays null.
        cloneCopy.region = (region != null) ? this.<Integer>cloneField(region) : null;
    }

    @Override
    public boolean equals(Object object) {
        // Compares the four data fields, with null equal only to null: region 3 against null
        // differs, while two null regions match.
        if (object == null) return false;
        if (!(object instanceof LibNames)) return false;
        LibNames dataItem = (LibNames)object;
        if (this.language == null && dataItem.language != null) return false;
        if (this.language != null && !this.language.equals(dataItem.language)) return false;
        if (this.name == null && dataItem.name != null) return false;
        if (this.name != null && !this.name.equals(dataItem.name)) return false;
        if (this.area == null && dataItem.area != null) return false;
        if (this.area != null && !this.area.equals(dataItem.area)) return false;
        if (this.region == null && dataItem.region != null) return false;
        if (this.region != null && !this.region.equals(dataItem.region)) return false;

        return true;
    }
    @Bindable
    public String getArea() {
        return area;
    }

    @Override
    public Map getJsonMap() {
        return getJsonMap(false);
    }
    /**
     * Example: language "en", name "Main", area and region null gives
     * {"language":"en","name":"Main"} by default, plus "area" and "region" mapped to null when
     * includeNull is true.
     */
    public Map getJsonMap(boolean includeNull) {
        Map data = new HashMap();
        if (language != null) {
            data.put("language", language);
        } else if (includeNull) {
            data.put("language", null);
        }
        if (name != null) {
            data.put("name", name);
        } else if (includeNull) {
            data.put("name", null);
        }
        if (area != null) {
            data.put("area", area);
        } else if (includeNull) {
            data.put("area", null);
        }
        if (region != null) {
            data.put("region", region);
        } else if (includeNull) {
            data.put("region", null);
        }
        return data;
    }
    @Bindable
    public String getLanguage() {
        return language;
    }
    @Bindable
    public String getName() {
        return name;
    }
    @Bindable
    public Integer getRegion() {
        return region;
    }
    public Subscription registerUpdateBinder(final ModelUpdateBinder<LibNames> modelUpdateBinder) {
        // Forwards each emission to the binder and ignores completion and errors; updates stop
        // when the returned Subscription is unsubscribed.
        Subscription subscription = _subject.subscribe(new Subscriber<LibNames>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(LibNames data) {
                modelUpdateBinder.bind(data);
            }
        });
        return subscription;
    }
    public Subscription registerUpdateBinder(final ModelUpdateBinder<LibNames> modelUpdateBinder, boolean needFeedback) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        // Binds this directly after subscribing. Subscribing already replays any held value, so
        // the binder can run twice.
        if (needFeedback) modelUpdateBinder.bind(this);
        return subscription;
    }
    /**
     * The public setter notifies binding through the Impl method and then emits to the subject;
     * the Impl methods only notify binding.
     */
    public void setArea(String area) {
        setAreaImpl(area);
        triggerSubscription();
    }
    protected void setAreaImpl(String area) {
        this.area = area;
        notifyPropertyChanged(BR.area);
    }
    public void setLanguage(String language) {
        setLanguageImpl(language);
        triggerSubscription();
    }
    protected void setLanguageImpl(String language) {
        this.language = language;
        notifyPropertyChanged(BR.language);
    }
    public void setName(String name) {
        setNameImpl(name);
        triggerSubscription();
    }
    protected void setNameImpl(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
    public void setRegion(Integer region) {
        setRegionImpl(region);
        triggerSubscription();
    }
    protected void setRegionImpl(Integer region) {
        this.region = region;
        notifyPropertyChanged(BR.region);
    }

    void triggerSubscription() {
        // Sends this same instance, not a copy, to current subscribers.
        _subject.onNext(this);
    }

    public void updateFrom(LibNames o){
        // Clones o first, so o must be non-null. All four fields are then set through the Impl
        // methods, with one property change each, followed by a single emission.
        LibNames copy = o.clone();
        setLanguageImpl(copy.language);
        setNameImpl(copy.name);
        setAreaImpl(copy.area);
        setRegionImpl(copy.region);
        // will trigger subscription if there are any
        triggerSubscription();
    }

}
