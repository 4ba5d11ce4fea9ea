/*
 * Models a single key and value pair taken from a JSON object, with data-binding getters and an
 * RxJava subject that carries the object to registered binders. Parsing, setters and updateFrom
 * all end by emitting the current object. JSON maps, cloning and Java serialization each carry the
 * two strings, and serialization also carries the inherited creation date.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.BR;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class DictInfo extends APIModelBase<DictInfo> implements Serializable, Cloneable {
    /**
     * Leaves key and value null and emits nothing, so a binder registered now stays silent until a
     * setter or updateFrom runs.
     */
    public DictInfo()  {
    }

    /**
     * Holds only the latest emitted object, and binders receive that object itself rather than a
     * copy.
     */
    BehaviorSubject<DictInfo> _subject = BehaviorSubject.create();

    public DictInfo(JSONObject json) throws Exception {

        if (! json.has("key")) {
            throw new ParameterCheckFailException("key is missing in model DictInfo");
        }
        this.key = json.getString("key");
        if (! json.has("value")) {
            throw new ParameterCheckFailException("value is missing in model DictInfo");
        }
        this.value = json.getString("value");

        // Emitting at the end of parsing lets a binder registered later be bound at once with both
        // parsed values.
        triggerSubscription();
    }

    static public Map<String, Class> getComponentTypes(){
        // Returns a new empty map on each call, so a caller's changes to it affect nothing else.
        return new HashMap<>();
    }

    static public List<Map> getJsonArrayMap(java.util.List<DictInfo> objs) {
        java.util.List<Map> dataList = new java.util.ArrayList<>();
        for (DictInfo obj : objs) {
            dataList.add(obj.getJsonMap());
        }
        return dataList;
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must come first: without it the subject stays null after deserialization, and the first
        // setter or registerUpdateBinder call would throw NullPointerException.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();

        this.key = (String)in.readObject();
        this.value = (String)in.readObject();
}

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);

        out.writeObject(this.key);
        out.writeObject(this.value);
}

    @Override
    public DictInfo clone() {
        DictInfo obj = new DictInfo();
        this.cloneTo(obj);
        return obj;
    }


    @Override
    final protected void cloneTo(Object o) {
        DictInfo obj = (DictInfo) o;
        // Base-class state is copied before the fields, and a null field stays null instead of
        // being passed to cloneField.
        super.cloneTo(obj);
        obj.key = key != null ? (String) cloneField(key) : null;
        obj.value = value != null ? (String) cloneField(value) : null;
    }

    @Override
    public boolean equals(Object other){
        if (other == null){
            return false;
        }
        if (! (other instanceof DictInfo)){
            return false;
        }
        // Compares only key and value, each null-safely: two nulls match, and null against a
        // string does not. The inherited creation date is not compared.
        DictInfo obj = (DictInfo)other;
        if (this.key == null && obj.key != null){
            return false;
        }
        if( this.key != null && !(this.key.equals(obj.key))) {
            return false;
        }
        if (this.value == null && obj.value != null){
            return false;
        }
        if( this.value != null && !(this.value.equals(obj.value))) {
            return false;
        }
        return true;
    }
    @Override
    public Map getJsonMap(){
        return this.getJsonMap(false);
    }
    /**
     * For key "lang" with a null value, getJsonMap(false) returns {key=lang} while
     * getJsonMap(true) returns {key=lang, value=null}.
     */
    public Map getJsonMap(boolean forceCreate) {
        Map valueMap = new HashMap<>();
        if (this.key != null){
            valueMap.put("key", this.key);
        } else if (forceCreate) {
            valueMap.put("key", null);
        }
        if (this.value != null){
            valueMap.put("value", this.value);
        } else if (forceCreate) {
            valueMap.put("value", null);
        }
        return valueMap;
    }
        protected String key;

    @Bindable
    public String getKey(){
        return this.key;
    }
    protected String value;

    @Bindable
    public String getValue(){
        return this.value;
    }
    public Subscription registerUpdateBinder(ModelUpdateBinder<DictInfo> binder){
        return _subject.subscribe(new Subscriber<DictInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DictInfo dictInfo) {
                binder.bind(dictInfo);
            }
        });
    }
    /**
     * With triggerImmediate false, the binder waits for the replayed or next emission from the
     * subject.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<DictInfo> binder, boolean triggerImmediate){
        Subscription subscription = registerUpdateBinder(binder);
        if (triggerImmediate){
            binder.bind(this);
        }
        return subscription;
    }



    /**
     * Each public setter emits on its own, so setting both fields emits twice, whereas updateFrom
     * changes both with one emission.
     */
    public void setKey(String key){
        this.setKeyImpl(key);
        this.triggerSubscription();
    }

    protected void setKeyImpl(String key){
        this.key = key;
        notifyPropertyChanged(BR.key);
    }
    public void setValue(String value){
        this.setValueImpl(value);
        this.triggerSubscription();
    }

    protected void setValueImpl(String value){
        this.value = value;
        notifyPropertyChanged(BR.value);
    }
    /**
     * Package-private. Every emission passes this same instance, so a binder reads the fields as
     * they stand when it runs.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }

    public void updateFrom(DictInfo another_obj){
        DictInfo obj = another_obj.clone();
        this.setKeyImpl(obj.key);
        this.setValueImpl(obj.value);
        this.triggerSubscription();
    }
}
