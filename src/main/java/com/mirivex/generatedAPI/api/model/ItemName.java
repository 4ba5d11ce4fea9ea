/*
 * Holds one item's naming data, an id, name, uid, count, vote flag, a list of UserFlowerName
 * entries and a nested FlowerNameInfo, parsed from a JSON object, watched through data binding and
 * an RxJava subject, copied, serialized and rendered back to a JSON-ready map. Public setters
 * store through Impl methods that raise the data-binding change, then push the whole model to the
 * subject; updateFrom and the JSON constructor emit once after all fields are set. Where possible
 * the nested FlowerNameInfo stays the same instance across updates, so binders registered on it
 * stay attached. writeObject and readObject share one field order, and the JSON keys use
 * snake_case names.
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

public class ItemName extends APIModelBase<ItemName> implements
        Serializable, Cloneable {
    protected Long itemId;
    protected String flowerName;
    protected String uid;
    protected Integer num;
    protected Boolean voted;
    protected List<UserFlowerName> userFlowerNames;
    protected FlowerNameInfo flowerNameInfo;

    @Bindable
    public Long getItemId() {
        return itemId;
    }

    @Bindable
    public String getFlowerName() {
        return flowerName;
    }

    @Bindable
    public String getUid() {
        return uid;
    }

    @Bindable
    public Integer getNum() {
        return num;
    }

    @Bindable
    public Boolean getVoted() {
        return voted;
    }

    /**
     * Returns the same Boolean as getVoted, so it is null when voted was absent; unboxing that
     * into a boolean throws NullPointerException.
     */
    public Boolean isVoted() {
        return getVoted();
    }

    @Bindable
    public List<UserFlowerName> getUserFlowerNames() {
        return userFlowerNames;
    }

    @Bindable
    public FlowerNameInfo getFlowerNameInfo() {
        return flowerNameInfo;
    }

    public void setItemId(Long value) {
        this.setItemIdImpl(value);
        triggerSubscription();
    }

    protected void setItemIdImpl(Long value) {
        itemId = value;
        this.notifyPropertyChanged(BR.itemId);
    }

    public void setFlowerName(String value) {
        this.setFlowerNameImpl(value);
        triggerSubscription();
    }

    protected void setFlowerNameImpl(String value) {
        flowerName = value;
        this.notifyPropertyChanged(BR.flowerName);
    }

    public void setUid(String value) {
        this.setUidImpl(value);
        triggerSubscription();
    }

    protected void setUidImpl(String value) {
        uid = value;
        this.notifyPropertyChanged(BR.uid);
    }

    public void setNum(Integer value) {
        this.setNumImpl(value);
        triggerSubscription();
    }

    protected void setNumImpl(Integer value) {
        num = value;
        this.notifyPropertyChanged(BR.num);
    }

    public void setVoted(Boolean value) {
        this.setVotedImpl(value);
        triggerSubscription();
    }

    protected void setVotedImpl(Boolean value) {
        voted = value;
        this.notifyPropertyChanged(BR.voted);
    }

    public void setUserFlowerNames(List<UserFlowerName> value) {
        this.setUserFlowerNamesImpl(value);
        triggerSubscription();
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through this
     * model without any change notification.
     */
    protected void setUserFlowerNamesImpl(List<UserFlowerName> value) {
        userFlowerNames = value;
        this.notifyPropertyChanged(BR.userFlowerNames);
    }

    public void setFlowerNameInfo(FlowerNameInfo value) {
        this.setFlowerNameInfoImpl(value);
        triggerSubscription();
    }

    /**
     * Three cases: clearing pushes null to the old nested model's subject so its binders see the
     * removal; replacing an existing instance calls updateFrom on it, so the same object and its
     * binders get the new values; with nothing present the given instance is taken as is. The
     * property change fires in every case.
     */
    protected void setFlowerNameInfoImpl(FlowerNameInfo value) {
        if (value == null) {
            if (flowerNameInfo != null) {
                flowerNameInfo._subject.onNext(null);
            }
            flowerNameInfo = null;
        } else if (flowerNameInfo != null) {
            flowerNameInfo.updateFrom(value);
        } else {
            flowerNameInfo = value;
        }
        this.notifyPropertyChanged(BR.flowerNameInfo);
    }

    public ItemName() {
    }

    /**
     * item_id, flower_name and num are required and throw ParameterCheckFailException when absent;
     * uid, voted, user_flower_names and flower_name_info are optional and become null when their
     * key is missing. voted is read through the base class parseBoolean.
     */
    public ItemName(JSONObject o) throws Exception {
        if (!o.has("item_id")) {
            throw new ParameterCheckFailException("itemId is missing in model ItemName");
        }
        itemId = o.getLong("item_id");

        if (!o.has("flower_name")) {
            throw new ParameterCheckFailException("flowerName is missing in model ItemName");
        }
        flowerName = o.getString("flower_name");

        if (o.has("uid")) uid = o.getString("uid");
        else uid = null;


        if (!o.has("num")) {
            throw new ParameterCheckFailException("num is missing in model ItemName");
        }
        num = o.getInt("num");

        if (o.has("voted")) voted = parseBoolean(o, "voted");
        else voted = null;


        if (o.has("user_flower_names")) {
            JSONArray array = o.getJSONArray("user_flower_names");
            userFlowerNames = new ArrayList<UserFlowerName>();
            for (int i = 0; i < array.length(); i++) {
                Object object = array.get(i);
                // An element given as an empty JSON array is treated as an empty object, so [[],
                // {...}] passes {} and then {...} on to UserFlowerName; a non-empty array or any
                // other non-object value fails the cast with ClassCastException.
                if (object instanceof JSONArray) {
                    JSONArray arr = ((JSONArray) object);
                    if (arr.length() == 0)
                        object = new JSONObject();
                }
                UserFlowerName item = new UserFlowerName((JSONObject) object);
                userFlowerNames.add(item);
            }
        } else {
            userFlowerNames = null;
        }


        if (o.has("flower_name_info")) {
            Object object = o.get("flower_name_info");
            // Same rule for the nested object: "flower_name_info": [] is built as new
            // FlowerNameInfo from an empty JSONObject.
            if (object instanceof JSONArray) {
                JSONArray arr = ((JSONArray) object);
                if (arr.length() == 0)
                    object = new JSONObject();
            }
            flowerNameInfo = new FlowerNameInfo((JSONObject) object);
        } else {
            flowerNameInfo = null;
        }

        // The subject was created by its field initializer before this body ran, so this emission
        // becomes its latest value.
        triggerSubscription();
    }

    /**
     * A BehaviorSubject replays the latest emitted model to each new subscriber; the no-argument
     * constructor emits nothing.
     */
    BehaviorSubject<ItemName> _subject = BehaviorSubject.create();

    /**
     * Completion and error signals are ignored; only onNext reaches the binder, until the returned
     * Subscription is unsubscribed.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<ItemName> output) {
        return _subject.subscribe(new Subscriber<ItemName>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ItemName m) {
                output.bind(m);
            }
        });
    }

    /**
     * When the subject already holds a value, subscribing replays it, so with triggerImmediately
     * true the binder runs once from the replay and once more here.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<ItemName> binder, boolean triggerImmediately) {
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
     * Works from a clone, so the list set here is a new ArrayList, not the one other holds;
     * setFlowerNameInfoImpl merges into an existing nested instance rather than swapping it, and
     * one subject push follows all seven fields.
     */
    public void updateFrom(ItemName other) {
        ItemName clone = other.clone();

        this.setItemIdImpl(clone.itemId);
        this.setFlowerNameImpl(clone.flowerName);
        this.setUidImpl(clone.uid);
        this.setNumImpl(clone.num);
        this.setVotedImpl(clone.voted);
        this.setUserFlowerNamesImpl(clone.userFlowerNames);
        this.setFlowerNameInfoImpl(clone.flowerNameInfo);
        triggerSubscription();
    }


    /**
     * Field initializers do not run during deserialization, so the subject is recreated here
     * before anything else; fields are read in the exact order writeObject wrote them.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();

        _created_at = (Date) stream.readObject();
        itemId = (java.lang.Long) stream.readObject();
        flowerName = (java.lang.String) stream.readObject();
        // For each optional field, an OptionalDataException, which is thrown when primitive data
        // sits where an object is expected, is printed and the field set to null instead of
        // failing the whole read; the required fields have no such guard.
        try {
            uid = (java.lang.String) stream.readObject();
        } catch (OptionalDataException ex) {
            ex.printStackTrace();
            uid = null;
        }

        num = (java.lang.Integer) stream.readObject();
        try {
            voted = (java.lang.Boolean) stream.readObject();
        } catch (OptionalDataException ex) {
            ex.printStackTrace();
            voted = null;
        }

        try {
            // The cast is unchecked: because of erasure, element types are not verified here, only
            // when elements are later used as UserFlowerName.
            userFlowerNames = (List<UserFlowerName>) stream.readObject();
        } catch (OptionalDataException ex) {
            ex.printStackTrace();
            userFlowerNames = null;
        }

        try {
            flowerNameInfo = (FlowerNameInfo) stream.readObject();
        } catch (OptionalDataException ex) {
            ex.printStackTrace();
            flowerNameInfo = null;
        }


    }

    /**
     * Writes the creation date and then all seven fields in readObject's order; null fields are
     * written as null references and read back as null.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(_created_at);

        stream.writeObject(itemId);
        stream.writeObject(flowerName);
        stream.writeObject(uid);
        stream.writeObject(num);
        stream.writeObject(voted);
        stream.writeObject(userFlowerNames);
        stream.writeObject(flowerNameInfo);

    }

    public ItemName clone() {
        ItemName _clone = new ItemName();
        cloneTo(_clone);
        return _clone;
    }

    final protected void cloneTo(Object clone) {
        ItemName _clone = (ItemName) clone;
        super.cloneTo(_clone);

        _clone.itemId = this.itemId != null ? this.cloneField(this.itemId) : null;
        _clone.flowerName = this.flowerName != null ? this.cloneField(this.flowerName) : null;
        _clone.uid = this.uid != null ? this.cloneField(this.uid) : null;
        _clone.num = this.num != null ? this.cloneField(this.num) : null;
        _clone.voted = this.voted != null ? this.cloneField(this.voted) : null;
        // A new ArrayList is built so adding to or removing from one model's list never touches
        // the other's; each element is copied through cloneField.
        if (this.userFlowerNames == null) {
            _clone.userFlowerNames = null;
        } else {
            _clone.userFlowerNames = new ArrayList<>();
            for (UserFlowerName val : this.userFlowerNames) {
                _clone.userFlowerNames.add(this.cloneField(val));
            }
        }
        _clone.flowerNameInfo = this.flowerNameInfo != null ? this.cloneField(this.flowerNameInfo) : null;


    }

    /**
     * Maps each list field name to its element class; userFlowerNames is the only list field.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> result = new HashMap<>();

        result.put("userFlowerNames", UserFlowerName.class);

        return result;
    }


    /**
     * Fields null on both sides count as equal; the list uses List.equals, so element order and
     * each element's equals matter, and the nested object uses FlowerNameInfo.equals.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ItemName)) {
            return false;
        }
        ItemName other = (ItemName) o;
        if (this.itemId == null && other.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(other.itemId)) {
            return false;
        }
        if (this.flowerName == null && other.flowerName != null) {
            return false;
        }
        if (this.flowerName != null && !this.flowerName.equals(other.flowerName)) {
            return false;
        }
        if (this.uid == null && other.uid != null) {
            return false;
        }
        if (this.uid != null && !this.uid.equals(other.uid)) {
            return false;
        }
        if (this.num == null && other.num != null) {
            return false;
        }
        if (this.num != null && !this.num.equals(other.num)) {
            return false;
        }
        if (this.voted == null && other.voted != null) {
            return false;
        }
        if (this.voted != null && !this.voted.equals(other.voted)) {
            return false;
        }
        if (this.userFlowerNames == null && other.userFlowerNames != null) {
            return false;
        }
        if (this.userFlowerNames != null && !this.userFlowerNames.equals(other.userFlowerNames)) {
            return false;
        }
        if (this.flowerNameInfo == null && other.flowerNameInfo != null) {
            return false;
        }
        if (this.flowerNameInfo != null && !this.flowerNameInfo.equals(other.flowerNameInfo)) {
            return false;
        }

        return true;
    }

    /**
     * A null list, or a null element in it, throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<ItemName> array) {
        List<Map> result = new ArrayList<>();
        for (ItemName val : array) {
            result.add(val.getJsonMap());
        }
        return result;
    }

    @Override
    public Map getJsonMap() {
        return this.getJsonMap(false);
    }

    /**
     * With force false, null fields are left out; with force true each null field appears with a
     * null value under its snake_case key.
     */
    public Map getJsonMap(boolean force) {
        Map<String, Object> map = new HashMap<>();
        if (this.itemId != null) {
            map.put("item_id", this.itemId);
        } else if (force) {
            map.put("item_id", null);
        }
        if (this.flowerName != null) {
            map.put("flower_name", this.flowerName);
        } else if (force) {
            map.put("flower_name", null);
        }
        if (this.uid != null) {
            map.put("uid", this.uid);
        } else if (force) {
            map.put("uid", null);
        }
        if (this.num != null) {
            map.put("num", this.num);
        } else if (force) {
            map.put("num", null);
        }
        if (this.voted != null) {
            // The flag is written as a number rather than a boolean: true becomes 1, false becomes
            // 0.
            map.put("voted", this.voted ? 1 : 0);
        } else if (force) {
            map.put("voted", null);
        }
        if (this.userFlowerNames != null) {
            // The list is converted element by element through UserFlowerName.getJsonArrayMap;
            // force is not passed down to the entries.
            map.put("user_flower_names", UserFlowerName.getJsonArrayMap(this.userFlowerNames));
        } else if (force) {
            map.put("user_flower_names", null);
        }
        if (this.flowerNameInfo != null) {
            // The nested object uses its no-argument getJsonMap, so the force flag does not reach
            // FlowerNameInfo's fields.
            map.put("flower_name_info", this.flowerNameInfo.getJsonMap());
        } else if (force) {
            map.put("flower_name_info", null);
        }

        return map;
    }
}
