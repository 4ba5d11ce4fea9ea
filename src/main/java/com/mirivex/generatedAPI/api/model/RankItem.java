/*
 * Holds one ranking entry: a position, a nested User, a count and an is-mine flag. It is built
 * from a JSON object or set field by field, and turned back into a key/value map for JSON. Each
 * public setter stores the value through its Impl method, which raises a data-binding change for
 * that property, then pushes the whole object into the BehaviorSubject so binders added with
 * registerUpdateBinder are called. The JSON constructor, updateFrom, equals, cloneTo and custom
 * Java serialization all handle the same four fields in a fixed order.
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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class RankItem extends APIModelBase<RankItem> implements Serializable,Cloneable{

    /**
     * Field initializers do not run when a Serializable class is read back, so the subject is
     * rebuilt here. The reads must stay in exactly the order writeObject uses, with _created_at
     * first, or the casts fail or fields swap.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
        rankIndex = (Integer)in.readObject();
        user = (User)in.readObject();
        count = (Integer)in.readObject();
        isMine = (Boolean)in.readObject();
    }

    /**
     * Only the creation date and the four data fields are written; the subject holding subscribers
     * is left out and recreated on read.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(rankIndex);
        out.writeObject(user);
        out.writeObject(count);
        out.writeObject(isMine);
    }

    /**
     * Returns a new, empty map on each call; no field of this model is listed as a component type.
     */
    public static Map<String,Class> getComponentTypes() {
        Map<String,Class> map = new HashMap<>();
        
        return map;
    }

    /**
     * As a BehaviorSubject it keeps the last emitted model and hands it to each new subscriber
     * right away, so a binder registered after the JSON constructor ran receives this object at
     * once.
     */
    BehaviorSubject<RankItem> _subject = BehaviorSubject.create();

    protected Integer rankIndex ;

    @Bindable
    public Integer getRankIndex(){
        return rankIndex;
    }

    /**
     * Public setters notify both the data-binding property and the update binders. The Impl
     * variant below does only the first, which lets updateFrom change several fields and emit
     * once.
     */
    public void setRankIndex(Integer rankIndex){
        setRankIndexImpl(rankIndex);
        triggerSubscription();
    }

    protected void setRankIndexImpl(Integer rankIndex){
	    this.rankIndex = rankIndex;
	    notifyPropertyChanged(BR.rankIndex);
    }

    protected User user ;

    @Bindable
    public User getUser(){
        return user;
    }

    public void setUser(User user){
        setUserImpl(user);
        triggerSubscription();
    }

    /**
     * Keeps the existing User instance when one is already held: a non-null value is merged into
     * it with updateFrom, so anything subscribed to that User stays attached, and only a first
     * non-null value is stored by reference. Setting null first pushes null to the old User's
     * subscribers, then drops it.
     */
    protected void setUserImpl(User user){
	    if (user == null){
	        if (this.user != null) {
	            this.user._subject.onNext(null);
	        }

	        this.user = null;
        } else {
	        if (this.user != null) {
	            this.user.updateFrom(user);
            }else{
	            this.user = user;
            }
        }

	    notifyPropertyChanged(BR.user);
    }

    protected Integer count ;

    @Bindable
    public Integer getCount(){
        return count;
    }

    public void setCount(Integer count){
        setCountImpl(count);
        triggerSubscription();
    }

    protected void setCountImpl(Integer count){
	    this.count = count;
	    notifyPropertyChanged(BR.count);
    }

    protected Boolean isMine ;

    @Bindable
    public Boolean getIsMine(){
        return isMine;
    }

    public void setIsMine(Boolean isMine){
        setIsMineImpl(isMine);
        triggerSubscription();
    }

    protected void setIsMineImpl(Boolean isMine){
	    this.isMine = isMine;
	    notifyPropertyChanged(BR.isMine);
    }

    /**
     * Boolean-style alias of getIsMine; it returns null when the flag was never set.
     */
    public Boolean isIsMine(){
        return getIsMine();
    }

    /**
     * Errors and completion are ignored; only onNext reaches the binder. Unsubscribe the returned
     * Subscription to stop receiving updates.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<RankItem> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<RankItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RankItem value) {
                modelUpdateBinder.bind(value);
            }
        });
    }

    /**
     * With bindFirst true the binder is called with this object right after subscribing. Because
     * the subject may also replay its last value, the binder can then run twice for the same
     * state.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<RankItem> modelUpdateBinder,boolean bindFirst) {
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
     * Keeps list order; a null list or a null element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<RankItem> models)
    {
        List<Map> list = new ArrayList<>();
        for (RankItem model: models) {
            list.add(model.getJsonMap());
        }
        return list;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Null fields are left out unless jsonNullValue is true, in which case the key is written with
     * a null value. The flag is written as 1 or 0, and the nested user through its no-argument
     * getJsonMap. For rankIndex 3, isMine true and the rest null, the default call returns
     * {rank_index=3, is_mine=1}.
     */
    public Map getJsonMap(boolean jsonNullValue) {
        Map map = new HashMap();
        
        if (rankIndex != null) {
            map.put("rank_index", rankIndex);
        }
        else if (jsonNullValue) {
            map.put("rank_index", null);
        }
        
        if (user != null) {
            map.put("user", user.getJsonMap());
        }
        else if (jsonNullValue) {
            map.put("user", null);
        }
        
        if (count != null) {
            map.put("count", count);
        }
        else if (jsonNullValue) {
            map.put("count", null);
        }
        
        if (isMine != null) {
            map.put("is_mine", isMine ? 1 : 0);
        }
        else if (jsonNullValue) {
            map.put("is_mine", null);
        }
        
        return map;
    }

    public RankItem() {

    }

    /**
     * All four keys are required, and a missing one throws ParameterCheckFailException naming the
     * field. A key that is present but cannot be converted makes the org.json getter throw
     * instead.
     */
    public RankItem(JSONObject jsonObject) throws Exception {
        
        if (!jsonObject.has("rank_index")) {
            throw new ParameterCheckFailException("rankIndex is missing in model RankItem");
        }
        rankIndex = jsonObject.getInt("rank_index");
        
        if (!jsonObject.has("user")) {
            throw new ParameterCheckFailException("user is missing in model RankItem");
        }
        Object userValue = jsonObject.get("user");
        // An empty JSON array in place of the user object is accepted and read as an empty object;
        // any other non-object value fails the cast below.
        if (userValue instanceof JSONArray && ((JSONArray) userValue).length() == 0){
            userValue = new JSONObject();
        }
        user = new User((JSONObject)userValue);
        
        if (!jsonObject.has("count")) {
            throw new ParameterCheckFailException("count is missing in model RankItem");
        }
        count = jsonObject.getInt("count");
        
        if (!jsonObject.has("is_mine")) {
            throw new ParameterCheckFailException("isMine is missing in model RankItem");
        }
        isMine = parseBoolean(jsonObject, "is_mine");
        
        // Emits the parsed object into the subject so it is ready to replay to later subscribers.
        triggerSubscription();
    }

    /**
     * Reads from a clone of the source rather than the source itself. It uses the Impl setters so
     * subscribers get one update after all four fields change instead of four.
     */
    public void updateFrom(RankItem model) {
        RankItem another = model.clone();
        setRankIndexImpl(another.getRankIndex());
        setUserImpl(another.getUser());
        setCountImpl(another.getCount());
        setIsMineImpl(another.getIsMine());
        triggerSubscription();
    }

    /**
     * Compares the four data fields, with null matching only null; the subject and _created_at
     * take no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof RankItem)) return false;

        RankItem another = (RankItem)o;
        if (rankIndex == null && another.rankIndex != null) {
            return false;
        }
 
        if (rankIndex != null && !rankIndex.equals(another.rankIndex)) {
            return false;
        }
        if (user == null && another.user != null) {
            return false;
        }
 
        if (user != null && !user.equals(another.user)) {
            return false;
        }
        if (count == null && another.count != null) {
            return false;
        }
 
        if (count != null && !count.equals(another.count)) {
            return false;
        }
        if (isMine == null && another.isMine != null) {
            return false;
        }
 
        if (isMine != null && !isMine.equals(another.isMine)) {
            return false;
        }
        return true;
    }

    @Override
    public RankItem clone() {
        RankItem cloneModel = new RankItem();
        cloneTo(cloneModel);
        return cloneModel;
    }

    /**
     * Final, so subclasses cannot change how fields are copied. Base state is copied by
     * super.cloneTo first; then each non-null field goes through cloneField, and null fields stay
     * null without calling it.
     */
    @Override
    protected final void cloneTo(Object o) {
        RankItem cloneModel = (RankItem) o;
        super.cloneTo(cloneModel);
        
        {
            Integer rankIndexClone = rankIndex != null ? cloneField(rankIndex) : null;
            cloneModel.rankIndex = rankIndexClone;
        }
        
        {
            User userClone = user != null ? cloneField(user) : null;
            cloneModel.user = userClone;
        }
        
        {
            Integer countClone = count != null ? cloneField(count) : null;
            cloneModel.count = countClone;
        }
        
        {
            Boolean isMineClone = isMine != null ? cloneField(isMine) : null;
            cloneModel.isMine = isMineClone;
        }
        
    }


}
