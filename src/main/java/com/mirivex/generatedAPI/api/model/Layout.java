/*
 * Layout model: a bindable, observable, serializable value holding a name and type, optional
 * string lists, a display name, a typeset and two icon URLs, built from an API JSON object. Data
 * comes in through the JSON constructor, the setters, updateFrom or Java deserialization. It goes
 * out through getJsonMap, the getters, clone or writeObject. Each public setter stores the value,
 * fires a data-binding property change through its Impl twin, then pushes the whole object into
 * _subject so binders registered with registerUpdateBinder receive it. readObject must read fields
 * in exactly the order writeObject writes them, and getJsonMap emits the same keys the JSON
 * constructor reads.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class Layout
        extends APIModelBase<Layout> implements Serializable, Cloneable {

    /**
     * Emits this instance after each change. As a BehaviorSubject it replays the latest emitted
     * instance to each new subscriber. A subscriber registered after the JSON constructor
     * therefore gets the current state at once, while one registered on an empty-constructed
     * object gets nothing until a setter or updateFrom runs.
     */
    BehaviorSubject<Layout> _subject = BehaviorSubject.create();
    protected String name;
    protected String type;
    /**
     * Optional lists. Null means the key was absent from the JSON, which is distinct from an empty
     * list, and getJsonMap omits null ones unless includeNull is set.
     */
    protected List<String> summaryValues;
    protected List<String> values;
    protected String displayName;
    protected String typeset;
    protected String iconUrl;
    protected String darkModeIconUrl;

    /**
     * Empty constructor
     */
    public Layout() {
    }

    /**
     * Initialize this object from a JSONObject, found in an API response.
     * @param json The API response JSON object.
     * @throws Exception
     */
    public Layout(JSONObject json)
            throws Exception {

        // name and type are required: a missing key aborts construction with
        // ParameterCheckFailException before any later field is read.
        if (!json.has("name")) {
            throw new ParameterCheckFailException("name is missing in model Layout");
        }
        this.name = json.getString("name");

        if (!json.has("type")) {
            throw new ParameterCheckFailException("type is missing in model Layout");
        }
        this.type = json.getString("type");

        // Each array element is read with getString and appended in order, so an empty JSON array
        // gives an empty list rather than null.
        if (json.has("summary_values")) {
            JSONArray jsonArray = json.getJSONArray("summary_values");
            this.summaryValues = new ArrayList<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String item = jsonArray.getString(i);
                this.summaryValues.add(item);
            }
        } else {
            this.summaryValues = null;
        }

        if (json.has("values")) {
            JSONArray jsonArray = json.getJSONArray("values");
            this.values = new ArrayList<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String item = jsonArray.getString(i);
                this.values.add(item);
            }
        } else {
            this.values = null;
        }

        // Optional scalars are left null when their key is absent.
        if (json.has("display_name")) {
            this.displayName = json.getString("display_name");
        } else {
            this.displayName = null;
        }

        if (json.has("typeset")) {
            this.typeset = json.getString("typeset");
        } else {
            this.typeset = null;
        }

        if (json.has("icon_url")) {
            this.iconUrl = json.getString("icon_url");
        } else {
            this.iconUrl = null;
        }

        if (json.has("dark_mode_icon_url")) {
            this.darkModeIconUrl = json.getString("dark_mode_icon_url");
        } else {
            this.darkModeIconUrl = null;
        }




        // Emits the freshly parsed object so the subject already holds a value for later
        // subscribers.
        triggerSubscription();
    }

    /**
     *
     * @return map of field names containing a list of values, and the class of the objects inside the list
     */
    public static Map<String, Class> getComponentTypes() {
        // Maps each list-holding field to the class of its elements. A new map is built on every
        // call, so callers may modify it.
        Map<String, Class> components = new HashMap<String, Class>() ;
        components.put("summaryValues", String.class);
        components.put("values", String.class);
        return components;
    }
    /**
     * Converts each element with getJsonMap() in list order, dropping null fields; array must be
     * non-null.
     */
    public static List<Map> getJsonArrayMap(List<Layout> array) {
        List<Map> jsonArrayNew = new ArrayList<Map>();
        for (Layout item: array) {
            jsonArrayNew.add(item.getJsonMap());
        }
        return jsonArrayNew;
    }

    /**
     * Field initializers do not run for a deserialized Serializable object, so _subject is created
     * here first; without it triggerSubscription and registerUpdateBinder would hit null. Reads
     * follow writeObject's order exactly.
     */
    private void readObject(ObjectInputStream aInputStream) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date)aInputStream.readObject();
        name = (String)aInputStream.readObject();
        type = (String)aInputStream.readObject();
        // From summaryValues on, a stream whose object data ends early raises
        // OptionalDataException; the trace is printed and that field stays null, and each later
        // field falls back the same way, while name and type have no such fallback.
        try {
            summaryValues = (List<String>)aInputStream.readObject();
        } catch (OptionalDataException e){
            e.printStackTrace();
            summaryValues = null;
        }
        try {
            values = (List<String>)aInputStream.readObject();
        } catch (OptionalDataException e){
            e.printStackTrace();
            values = null;
        }
        try {
            displayName = (String)aInputStream.readObject();
        } catch (OptionalDataException e){
            e.printStackTrace();
            displayName = null;
        }
        try {
            typeset = (String)aInputStream.readObject();
        } catch (OptionalDataException e){
            e.printStackTrace();
            typeset = null;
        }
        try {
            iconUrl = (String)aInputStream.readObject();
        } catch (OptionalDataException e){
            e.printStackTrace();
            iconUrl = null;
        }
        try {
            darkModeIconUrl = (String)aInputStream.readObject();
        } catch (OptionalDataException e){
            e.printStackTrace();
            darkModeIconUrl = null;
        }
    }
    /**
     * Writes _created_at and then all eight fields as objects, nulls included, in the fixed order
     * readObject expects; a new field must be added at the same position in both methods.
     */
    private void writeObject(ObjectOutputStream aOutputStream) throws IOException {
        aOutputStream.writeObject(_created_at);
        aOutputStream.writeObject(name);
        aOutputStream.writeObject(type);
        aOutputStream.writeObject(summaryValues);
        aOutputStream.writeObject(values);
        aOutputStream.writeObject(displayName);
        aOutputStream.writeObject(typeset);
        aOutputStream.writeObject(iconUrl);
        aOutputStream.writeObject(darkModeIconUrl);
    }

    @Override
    public Layout clone() {
        // Builds the copy through the empty constructor, so the copy gets its own fresh _subject
        // with no subscribers.
        Layout cloneCopy = new Layout();
        cloneTo(cloneCopy);
        return cloneCopy;
    }

    @Override
    protected final void cloneTo(Object copy) {
        Layout cloneCopy = (Layout) copy;
        // Base state is copied first, then each field; a null stays null rather than going through
        // cloneField.
        super.cloneTo(cloneCopy);
        cloneCopy.name = (name != null) ? this.<String>cloneField(name) : null;
        cloneCopy.type = (type != null) ? this.<String>cloneField(type) : null;
        if (summaryValues == null) {
            cloneCopy.summaryValues = null;
        } else {
            // Lists are rebuilt as new ArrayLists, so adding to or removing from the copy's list
            // does not affect this object's list.
            cloneCopy.summaryValues = new ArrayList<String>();
            for (String item : summaryValues) {
                cloneCopy.summaryValues.add(this.<String>cloneField(item));
            }
        }
        if (values == null) {
            cloneCopy.values = null;
        } else {
            cloneCopy.values = new ArrayList<String>();
            for (String item : values) {
                cloneCopy.values.add(this.<String>cloneField(item));
            }
        }
        cloneCopy.displayName = (displayName != null) ? this.<String>cloneField(displayName) : null;
        cloneCopy.typeset = (typeset != null) ? this.<String>cloneField(typeset) : null;
        cloneCopy.iconUrl = (iconUrl != null) ? this.<String>cloneField(iconUrl) : null;
        cloneCopy.darkModeIconUrl = (darkModeIconUrl != null) ? this.<String>cloneField(darkModeIconUrl) : null;
    }

    @Override
    public boolean equals(Object object) {
        // Compares only the eight data fields, treating two nulls as equal; _subject and
        // base-class state are not compared, and because of instanceof a subclass instance can
        // compare equal.
        if (object == null) return false;
        if (!(object instanceof Layout)) return false;
        Layout dataItem = (Layout)object;
        if (this.name == null && dataItem.name != null) return false;
        if (this.name != null && !this.name.equals(dataItem.name)) return false;
        if (this.type == null && dataItem.type != null) return false;
        if (this.type != null && !this.type.equals(dataItem.type)) return false;
        if (this.summaryValues == null && dataItem.summaryValues != null) return false;
        // List equality is element by element in order, so ["a","b"] and ["b","a"] differ.
        if (this.summaryValues != null && !this.summaryValues.equals(dataItem.summaryValues)) return false;
        if (this.values == null && dataItem.values != null) return false;
        if (this.values != null && !this.values.equals(dataItem.values)) return false;
        if (this.displayName == null && dataItem.displayName != null) return false;
        if (this.displayName != null && !this.displayName.equals(dataItem.displayName)) return false;
        if (this.typeset == null && dataItem.typeset != null) return false;
        if (this.typeset != null && !this.typeset.equals(dataItem.typeset)) return false;
        if (this.iconUrl == null && dataItem.iconUrl != null) return false;
        if (this.iconUrl != null && !this.iconUrl.equals(dataItem.iconUrl)) return false;
        if (this.darkModeIconUrl == null && dataItem.darkModeIconUrl != null) return false;
        if (this.darkModeIconUrl != null && !this.darkModeIconUrl.equals(dataItem.darkModeIconUrl)) return false;

        return true;
    }
    @Bindable
    public String getDarkModeIconUrl() {
        return darkModeIconUrl;
    }
    @Bindable
    public String getDisplayName() {
        return displayName;
    }
    @Bindable
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public Map getJsonMap() {
        // By default null fields are left out of the map.
        return getJsonMap(false);
    }
    /**
     * Example: name "grid", type "list" and everything else null gives
     * {"name":"grid","type":"list"} with includeNull false. With includeNull true it gives eight
     * keys, six of them mapped to null.
     */
    public Map getJsonMap(boolean includeNull) {
        Map data = new HashMap();
        if (name != null) {
            data.put("name", name);
        } else if (includeNull) {
            data.put("name", null);
        }
        if (type != null) {
            data.put("type", type);
        } else if (includeNull) {
            data.put("type", null);
        }
        if (summaryValues != null) {
            // The list is put in as the same object, not a copy, so changes to the map's list
            // reach this model.
            data.put("summary_values", summaryValues);
        } else if (includeNull) {
            data.put("summary_values", null);
        }
        if (values != null) {
            data.put("values", values);
        } else if (includeNull) {
            data.put("values", null);
        }
        if (displayName != null) {
            data.put("display_name", displayName);
        } else if (includeNull) {
            data.put("display_name", null);
        }
        if (typeset != null) {
            data.put("typeset", typeset);
        } else if (includeNull) {
            data.put("typeset", null);
        }
        if (iconUrl != null) {
            data.put("icon_url", iconUrl);
        } else if (includeNull) {
            data.put("icon_url", null);
        }
        if (darkModeIconUrl != null) {
            data.put("dark_mode_icon_url", darkModeIconUrl);
        } else if (includeNull) {
            data.put("dark_mode_icon_url", null);
        }
        return data;
    }
    @Bindable
    public String getName() {
        return name;
    }
    @Bindable
    public List<String> getSummaryValues() {
        return summaryValues;
    }
    @Bindable
    public String getType() {
        return type;
    }
    @Bindable
    public String getTypeset() {
        return typeset;
    }
    @Bindable
    public List<String> getValues() {
        return values;
    }
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Layout> modelUpdateBinder) {
        // An anonymous subscriber forwards each emitted Layout to the binder; completion and
        // errors are ignored. The caller stops updates by unsubscribing the returned Subscription.
        Subscription subscription = _subject.subscribe(new Subscriber<Layout>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Layout data) {
                modelUpdateBinder.bind(data);
            }
        });
        return subscription;
    }
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Layout> modelUpdateBinder, boolean needFeedback) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        // Binds the current object directly right after subscribing. If the subject already held a
        // value, subscribe has replayed it, so the binder then runs twice.
        if (needFeedback) modelUpdateBinder.bind(this);
        return subscription;
    }
    /**
     * The public setter changes the field and fires the binding notification via the Impl method,
     * then emits to the subject. The Impl methods alone only notify data binding, which lets
     * updateFrom batch several fields.
     */
    public void setDarkModeIconUrl(String darkModeIconUrl) {
        setDarkModeIconUrlImpl(darkModeIconUrl);
        triggerSubscription();
    }
    protected void setDarkModeIconUrlImpl(String darkModeIconUrl) {
        this.darkModeIconUrl = darkModeIconUrl;
        notifyPropertyChanged(BR.darkModeIconUrl);
    }
    public void setDisplayName(String displayName) {
        setDisplayNameImpl(displayName);
        triggerSubscription();
    }
    protected void setDisplayNameImpl(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }
    public void setIconUrl(String iconUrl) {
        setIconUrlImpl(iconUrl);
        triggerSubscription();
    }
    protected void setIconUrlImpl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);
    }
    public void setName(String name) {
        setNameImpl(name);
        triggerSubscription();
    }
    protected void setNameImpl(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
    public void setSummaryValues(List<String> summaryValues) {
        setSummaryValuesImpl(summaryValues);
        triggerSubscription();
    }
    protected void setSummaryValuesImpl(List<String> summaryValues) {
        // The list is stored by reference, so later changes the caller makes to it show here
        // without any notification.
        this.summaryValues = summaryValues;
        notifyPropertyChanged(BR.summaryValues);
    }
    public void setType(String type) {
        setTypeImpl(type);
        triggerSubscription();
    }
    protected void setTypeImpl(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }
    public void setTypeset(String typeset) {
        setTypesetImpl(typeset);
        triggerSubscription();
    }
    protected void setTypesetImpl(String typeset) {
        this.typeset = typeset;
        notifyPropertyChanged(BR.typeset);
    }
    public void setValues(List<String> values) {
        setValuesImpl(values);
        triggerSubscription();
    }
    protected void setValuesImpl(List<String> values) {
        this.values = values;
        notifyPropertyChanged(BR.values);
    }

    /**
     * Pushes this same instance, not a copy, to every current subscriber.
     */
    void triggerSubscription() {
        _subject.onNext(this);
    }

    public void updateFrom(Layout o){
        // Cloning first keeps this object from sharing list instances with o, and o must be
        // non-null. The Impl setters fire one property change per field, and the single emission
        // below replaces the eight that the public setters would send.
        Layout copy = o.clone();
        setNameImpl(copy.name);
        setTypeImpl(copy.type);
        setSummaryValuesImpl(copy.summaryValues);
        setValuesImpl(copy.values);
        setDisplayNameImpl(copy.displayName);
        setTypesetImpl(copy.typeset);
        setIconUrlImpl(copy.iconUrl);
        setDarkModeIconUrlImpl(copy.darkModeIconUrl);
        // will trigger subscription if there are any
        triggerSubscription();
    }

}
