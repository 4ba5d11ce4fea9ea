/*
 * Holds a small string model (name, uid, alias) that can be built from a JSON object, watched
 * through data binding and an RxJava subject, copied, serialized and turned back into a JSON-ready
 * map. Each public setter stores the value through its Impl method, which raises the data-binding
 * change for that property, and then pushes the whole model to the subject so registered binders
 * run. updateFrom and the JSON constructor set fields without a push per field and emit once at
 * the end. writeObject and readObject must keep the same field order, and clone, equals and
 * getJsonMap all walk the same three fields.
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

public class ItemLibraries extends APIModelBase<ItemLibraries> implements
        Serializable, Cloneable {
    protected String name;
    protected String uid;
    protected String alias;

    @Bindable
    public String getAlias() {
        return alias;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getUid() {
        return uid;
    }

    public void setAlias(String value) {
        this.setAliasImpl(value);
        triggerSubscription();
    }

    /**
     * Impl methods only store and notify; the subject push lives in the public setter, so code
     * that changes several fields can call the Impl methods and emit once afterwards.
     */
    protected void setAliasImpl(String value) {
        alias = value;
        this.notifyPropertyChanged(BR.alias);
    }

    public void setName(String value) {
        this.setNameImpl(value);
        triggerSubscription();
    }

    protected void setNameImpl(String value) {
        name = value;
        this.notifyPropertyChanged(BR.name);
    }

    public void setUid(String value) {
        this.setUidImpl(value);
        triggerSubscription();
    }

    protected void setUidImpl(String value) {
        uid = value;
        this.notifyPropertyChanged(BR.uid);
    }

    public ItemLibraries() {
    }

    /**
     * All three keys are required; the first missing one throws ParameterCheckFailException, and
     * no later field is read.
     */
    public ItemLibraries(JSONObject o) throws Exception {
        if (!o.has("name")) {
            throw new ParameterCheckFailException("name is missing in model ItemLibraries");
        }
        name = o.getString("name");

        if (!o.has("uid")) {
            throw new ParameterCheckFailException("uid is missing in model ItemLibraries");
        }
        uid = o.getString("uid");

        if (!o.has("alias")) {
            throw new ParameterCheckFailException("alias is missing in model ItemLibraries");
        }
        alias = o.getString("alias");

        // The subject field initializer has already run before this body, so this emission is
        // stored as the subject's latest value.
        triggerSubscription();
    }

    /**
     * A BehaviorSubject keeps the last emitted model and replays it to each new subscriber; the
     * no-argument constructor emits nothing, so binders on such an instance wait for the first
     * setter call.
     */
    BehaviorSubject<ItemLibraries> _subject = BehaviorSubject.create();

    /**
     * Completion and error signals are ignored; only onNext reaches the binder, and updates keep
     * coming until the returned Subscription is unsubscribed.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<ItemLibraries> output) {
        return _subject.subscribe(new Subscriber<ItemLibraries>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ItemLibraries m) {
                output.bind(m);
            }
        });
    }

    /**
     * If the subject already holds a value, subscribing replays it, so with triggerImmediately
     * true the binder runs once from the replay and once more here.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<ItemLibraries> binder, boolean triggerImmediately) {
        Subscription subscription = registerUpdateBinder(binder);
        if (triggerImmediately) {
            binder.bind(this);
        }
        return subscription;
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }

    /**
     * Copies from a clone so this model holds no references that belong to other; the Impl setters
     * raise each property change, and the subject is pushed only once after all three fields.
     */
    public void updateFrom(ItemLibraries other) {
        ItemLibraries clone = other.clone();

        this.setNameImpl(clone.name);
        this.setUidImpl(clone.uid);
        this.setAliasImpl(clone.alias);
        triggerSubscription();
    }


    /**
     * Field initializers do not run during deserialization, so the subject is recreated here;
     * without it the next setter would call onNext on null. Fields must be read in the exact order
     * writeObject wrote them.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();

        _created_at = (Date) stream.readObject();
        name = (java.lang.String) stream.readObject();
        uid = (java.lang.String) stream.readObject();
        alias = (java.lang.String) stream.readObject();


    }

    /**
     * Only the creation date and the three fields go into the stream; the subject is not written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(_created_at);

        stream.writeObject(name);
        stream.writeObject(uid);
        stream.writeObject(alias);

    }

    public ItemLibraries clone() {
        ItemLibraries _clone = new ItemLibraries();
        cloneTo(_clone);
        return _clone;
    }

    /**
     * Null fields stay null; non-null ones are copied through the base class cloneField.
     */
    final protected void cloneTo(Object clone) {
        ItemLibraries _clone = (ItemLibraries) clone;
        super.cloneTo(_clone);

        _clone.name = this.name != null ? this.cloneField(this.name) : null;
        _clone.uid = this.uid != null ? this.cloneField(this.uid) : null;
        _clone.alias = this.alias != null ? this.cloneField(this.alias) : null;


    }

    /**
     * There are no list-valued fields, so the map from list field name to element class is empty.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap<>();


        return result;
    }


    /**
     * A field that is null on both sides counts as equal; otherwise the values are compared with
     * equals.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ItemLibraries)) {
            return false;
        }
        ItemLibraries other = (ItemLibraries) o;
        if (this.name == null && other.name != null) {
            return false;
        }
        if (this.name != null && !this.name.equals(other.name)) {
            return false;
        }
        if (this.uid == null && other.uid != null) {
            return false;
        }
        if (this.uid != null && !this.uid.equals(other.uid)) {
            return false;
        }
        if (this.alias == null && other.alias != null) {
            return false;
        }
        if (this.alias != null && !this.alias.equals(other.alias)) {
            return false;
        }

        return true;
    }

    /**
     * A null list, or a null element in it, throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<ItemLibraries> array) {
        List<Map> result = new ArrayList<>();
        for (ItemLibraries val : array) {
            result.add(val.getJsonMap());
        }
        return result;
    }

    @Override
    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    /**
     * With force false, null fields are left out; with force true they appear with a null value,
     * e.g. alias null gives an extra "alias": null entry beside name and uid.
     */
    public Map getJsonMap(boolean force) {
        Map<String, Object> map = new HashMap<>();
        if (this.name != null) {
            map.put("name", this.name);
        } else if (force) {
            map.put("name", null);
        }
        if (this.uid != null) {
            map.put("uid", this.uid);
        } else if (force) {
            map.put("uid", null);
        }
        if (this.alias != null) {
            map.put("alias", this.alias);
        } else if (force) {
            map.put("alias", null);
        }

        return map;
    }
}
