/*
 * Models one user's flower-name entry: the name, an optional uid, a vote weight and a nickname. It
 * is read from a JSON object or set through setters, and written back as a key/value map. Every
 * setter stores the value via its Impl method, which fires the data-binding change for that
 * property, and then emits the whole object on a BehaviorSubject that feeds binders added by
 * registerUpdateBinder. Custom serialization writes the four fields after the creation date and
 * reads them back in that order; clone and updateFrom copy them through cloneTo and the Impl
 * setters.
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

public class UserFlowerName extends APIModelBase<UserFlowerName> implements Serializable,Cloneable{

    /**
     * The subject is not serialized and field initializers are skipped on deserialization, so it
     * is recreated first. If the stream holds primitive data where uid is expected,
     * OptionalDataException is caught, uid becomes null and reading goes on with voteWeight. The
     * other reads must keep writeObject's order.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
        flowerName = (String)in.readObject();
        try {
            uid = (String)in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            uid = null;
        }
        voteWeight = (Integer)in.readObject();
        nickname = (String)in.readObject();
    }

    /**
     * uid is written even when null, as a null object marker, so the read side finds an object at
     * that position.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(flowerName);
        out.writeObject(uid);
        out.writeObject(voteWeight);
        out.writeObject(nickname);
    }

    /**
     * Builds a fresh empty map per call because no field here is a nested model.
     */
    public static Map<String,Class> getComponentTypes() {
        Map<String,Class> map = new HashMap<>();
        
        return map;
    }

    /**
     * Keeps the most recent emitted model and replays it to each new subscriber. Emits happen on
     * every public setter, on updateFrom and in the JSON constructor.
     */
    BehaviorSubject<UserFlowerName> _subject = BehaviorSubject.create();

    protected String flowerName ;

    @Bindable
    public String getFlowerName(){
        return flowerName;
    }

    /**
     * Use the Impl variant to change a field without emitting; the public setter does both.
     */
    public void setFlowerName(String flowerName){
        setFlowerNameImpl(flowerName);
        triggerSubscription();
    }

    protected void setFlowerNameImpl(String flowerName){
	    this.flowerName = flowerName;
	    notifyPropertyChanged(BR.flowerName);
    }

    protected String uid ;

    @Bindable
    public String getUid(){
        return uid;
    }

    public void setUid(String uid){
        setUidImpl(uid);
        triggerSubscription();
    }

    protected void setUidImpl(String uid){
	    this.uid = uid;
	    notifyPropertyChanged(BR.uid);
    }

    protected Integer voteWeight ;

    @Bindable
    public Integer getVoteWeight(){
        return voteWeight;
    }

    public void setVoteWeight(Integer voteWeight){
        setVoteWeightImpl(voteWeight);
        triggerSubscription();
    }

    protected void setVoteWeightImpl(Integer voteWeight){
	    this.voteWeight = voteWeight;
	    notifyPropertyChanged(BR.voteWeight);
    }

    protected String nickname ;

    @Bindable
    public String getNickname(){
        return nickname;
    }

    public void setNickname(String nickname){
        setNicknameImpl(nickname);
        triggerSubscription();
    }

    protected void setNicknameImpl(String nickname){
	    this.nickname = nickname;
	    notifyPropertyChanged(BR.nickname);
    }

    /**
     * Only onNext is forwarded; errors and completion are swallowed.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserFlowerName> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<UserFlowerName>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserFlowerName value) {
                modelUpdateBinder.bind(value);
            }
        });
    }

    /**
     * bindFirst makes the binder see the current state right away. Combined with the subject's
     * replay of its latest value, the binder may be called twice.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserFlowerName> modelUpdateBinder,boolean bindFirst) {
        Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (bindFirst) {
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }

    void triggerSubscription(){
        _subject.onNext(this);
    }

    /**
     * A null list or null element throws NullPointerException; output order matches input.
     */
    public static List<Map> getJsonArrayMap(List<UserFlowerName> models)
    {
        List<Map> list = new ArrayList<>();
        for (UserFlowerName model: models) {
            list.add(model.getJsonMap());
        }
        return list;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * A null field is skipped by default and written as an explicit null only when jsonNullValue
     * is true. With uid null and the other fields set, getJsonMap() yields three keys and
     * getJsonMap(true) yields four, the fourth being uid=null.
     */
    public Map getJsonMap(boolean jsonNullValue) {
        Map map = new HashMap();
        
        if (flowerName != null) {
            map.put("flower_name", flowerName);
        }
        else if (jsonNullValue) {
            map.put("flower_name", null);
        }
        
        if (uid != null) {
            map.put("uid", uid);
        }
        else if (jsonNullValue) {
            map.put("uid", null);
        }
        
        if (voteWeight != null) {
            map.put("vote_weight", voteWeight);
        }
        else if (jsonNullValue) {
            map.put("vote_weight", null);
        }
        
        if (nickname != null) {
            map.put("nickname", nickname);
        }
        else if (jsonNullValue) {
            map.put("nickname", null);
        }
        
        return map;
    }

    public UserFlowerName() {

    }

    /**
     * flower_name, vote_weight and nickname are required and throw ParameterCheckFailException
     * when absent. uid is the only optional key and stays null without it. Converting present
     * values is left to the org.json getters.
     */
    public UserFlowerName(JSONObject jsonObject) throws Exception {
        
        if (!jsonObject.has("flower_name")) {
            throw new ParameterCheckFailException("flowerName is missing in model UserFlowerName");
        }
        flowerName = jsonObject.getString("flower_name");
        
        uid = jsonObject.has("uid") ? jsonObject.getString("uid") : null;
        
        if (!jsonObject.has("vote_weight")) {
            throw new ParameterCheckFailException("voteWeight is missing in model UserFlowerName");
        }
        voteWeight = jsonObject.getInt("vote_weight");
        
        if (!jsonObject.has("nickname")) {
            throw new ParameterCheckFailException("nickname is missing in model UserFlowerName");
        }
        nickname = jsonObject.getString("nickname");
        
        // Stores this parsed state in the subject for replay to later subscribers.
        triggerSubscription();
    }

    /**
     * Copies from a clone rather than the source, then emits once after all four Impl setters have
     * run. Update binders therefore see one emission with all fields changed rather than four
     * partial ones.
     */
    public void updateFrom(UserFlowerName model) {
        UserFlowerName another = model.clone();
        setFlowerNameImpl(another.getFlowerName());
        setUidImpl(another.getUid());
        setVoteWeightImpl(another.getVoteWeight());
        setNicknameImpl(another.getNickname());
        triggerSubscription();
    }

    /**
     * Each field must match, with null equal only to null; the subject and creation date are
     * ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof UserFlowerName)) return false;

        UserFlowerName another = (UserFlowerName)o;
        if (flowerName == null && another.flowerName != null) {
            return false;
        }
 
        if (flowerName != null && !flowerName.equals(another.flowerName)) {
            return false;
        }
        if (uid == null && another.uid != null) {
            return false;
        }
 
        if (uid != null && !uid.equals(another.uid)) {
            return false;
        }
        if (voteWeight == null && another.voteWeight != null) {
            return false;
        }
 
        if (voteWeight != null && !voteWeight.equals(another.voteWeight)) {
            return false;
        }
        if (nickname == null && another.nickname != null) {
            return false;
        }
 
        if (nickname != null && !nickname.equals(another.nickname)) {
            return false;
        }
        return true;
    }

    @Override
    public UserFlowerName clone() {
        UserFlowerName cloneModel = new UserFlowerName();
        cloneTo(cloneModel);
        return cloneModel;
    }

    /**
     * Final. super.cloneTo copies the base state first, then cloneField is applied to each
     * non-null field, while null fields are copied as null.
     */
    @Override
    protected final void cloneTo(Object o) {
        UserFlowerName cloneModel = (UserFlowerName) o;
        super.cloneTo(cloneModel);
        
        {
            String flowerNameClone = flowerName != null ? cloneField(flowerName) : null;
            cloneModel.flowerName = flowerNameClone;
        }
        
        {
            String uidClone = uid != null ? cloneField(uid) : null;
            cloneModel.uid = uidClone;
        }
        
        {
            Integer voteWeightClone = voteWeight != null ? cloneField(voteWeight) : null;
            cloneModel.voteWeight = voteWeightClone;
        }
        
        {
            String nicknameClone = nickname != null ? cloneField(nickname) : null;
            cloneModel.nickname = nicknameClone;
        }
        
    }


}
