/*
 * Represents a suggested flower name tied to an item id, the id of the commenting user and a vote
 * weight. All four are required when built from JSON, and they are written back out as a
 * snake_case key map. Each Impl setter raises a data-binding change for its property, and each
 * public setter also emits the model on a shared BehaviorSubject, which drives binders from
 * registerUpdateBinder. Java serialization, updateFrom, equals and cloneTo each walk the same four
 * fields in the same order: flowerName, itemId, commentUserId, voteWeight.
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

public class UserFlowerNameSuggestion extends APIModelBase<UserFlowerNameSuggestion> implements Serializable,Cloneable{

    /**
     * Rebuilds the subject first, since it is neither written nor set by field initializers on
     * deserialization. Fields are then read in writeObject's order, and the Long casts expect the
     * ids exactly as they were written.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
        flowerName = (String)in.readObject();
        itemId = (Long)in.readObject();
        commentUserId = (Long)in.readObject();
        voteWeight = (Integer)in.readObject();
    }

    /**
     * Stream layout is the creation date, then the four data fields. Nulls are written as null
     * markers, so the positions do not shift.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(flowerName);
        out.writeObject(itemId);
        out.writeObject(commentUserId);
        out.writeObject(voteWeight);
    }

    /**
     * Returns a fresh empty map per call, since no field is a nested model or list.
     */
    public static Map<String,Class> getComponentTypes() {
        Map<String,Class> map = new HashMap<>();
        
        return map;
    }

    /**
     * Holds the last emitted model, and a new subscriber gets it immediately. Registering after
     * construction from JSON therefore delivers the parsed object at once.
     */
    BehaviorSubject<UserFlowerNameSuggestion> _subject = BehaviorSubject.create();

    protected String flowerName ;

    @Bindable
    public String getFlowerName(){
        return flowerName;
    }

    public void setFlowerName(String flowerName){
        setFlowerNameImpl(flowerName);
        triggerSubscription();
    }

    protected void setFlowerNameImpl(String flowerName){
	    this.flowerName = flowerName;
	    notifyPropertyChanged(BR.flowerName);
    }

    protected Long itemId ;

    @Bindable
    public Long getItemId(){
        return itemId;
    }

    /**
     * Ids are boxed Longs, so null means not set. The setter notifies both data binding and update
     * binders.
     */
    public void setItemId(Long itemId){
        setItemIdImpl(itemId);
        triggerSubscription();
    }

    /**
     * Changes the field and notifies data binding only, without emitting on the subject.
     */
    protected void setItemIdImpl(Long itemId){
	    this.itemId = itemId;
	    notifyPropertyChanged(BR.itemId);
    }

    protected Long commentUserId ;

    @Bindable
    public Long getCommentUserId(){
        return commentUserId;
    }

    public void setCommentUserId(Long commentUserId){
        setCommentUserIdImpl(commentUserId);
        triggerSubscription();
    }

    protected void setCommentUserIdImpl(Long commentUserId){
	    this.commentUserId = commentUserId;
	    notifyPropertyChanged(BR.commentUserId);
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

    /**
     * The anonymous subscriber ignores onError and onCompleted and passes each emitted model to
     * the binder. Keep the returned Subscription to unsubscribe.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserFlowerNameSuggestion> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<UserFlowerNameSuggestion>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserFlowerNameSuggestion value) {
                modelUpdateBinder.bind(value);
            }
        });
    }

    /**
     * bindFirst adds one direct bind with this object after subscribing, so the caller gets the
     * current state even if nothing was emitted yet. If something was emitted, the binder runs
     * twice.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserFlowerNameSuggestion> modelUpdateBinder,boolean bindFirst) {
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
     * Maps each model in order with getJsonMap(), so null fields are dropped in every element. A
     * null list or element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<UserFlowerNameSuggestion> models)
    {
        List<Map> list = new ArrayList<>();
        for (UserFlowerNameSuggestion model: models) {
            list.add(model.getJsonMap());
        }
        return list;
    }

    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Keys are snake_case forms of the fields. For flowerName set, itemId 42, commentUserId null
     * and voteWeight 2, the default call gives three entries and skips comment_user_id, while
     * passing true adds comment_user_id=null.
     */
    public Map getJsonMap(boolean jsonNullValue) {
        Map map = new HashMap();
        
        if (flowerName != null) {
            map.put("flower_name", flowerName);
        }
        else if (jsonNullValue) {
            map.put("flower_name", null);
        }
        
        if (itemId != null) {
            map.put("item_id", itemId);
        }
        else if (jsonNullValue) {
            map.put("item_id", null);
        }
        
        if (commentUserId != null) {
            map.put("comment_user_id", commentUserId);
        }
        else if (jsonNullValue) {
            map.put("comment_user_id", null);
        }
        
        if (voteWeight != null) {
            map.put("vote_weight", voteWeight);
        }
        else if (jsonNullValue) {
            map.put("vote_weight", null);
        }
        
        return map;
    }

    public UserFlowerNameSuggestion() {

    }

    /**
     * Each of the four keys must exist, or ParameterCheckFailException names the missing field.
     * Checks run in field order, so the first missing key is the one reported. Ids are read with
     * getLong and the weight with getInt, which throw when a value cannot be read as a number.
     */
    public UserFlowerNameSuggestion(JSONObject jsonObject) throws Exception {
        
        if (!jsonObject.has("flower_name")) {
            throw new ParameterCheckFailException("flowerName is missing in model UserFlowerNameSuggestion");
        }
        flowerName = jsonObject.getString("flower_name");
        
        if (!jsonObject.has("item_id")) {
            throw new ParameterCheckFailException("itemId is missing in model UserFlowerNameSuggestion");
        }
        itemId = jsonObject.getLong("item_id");
        
        if (!jsonObject.has("comment_user_id")) {
            throw new ParameterCheckFailException("commentUserId is missing in model UserFlowerNameSuggestion");
        }
        commentUserId = jsonObject.getLong("comment_user_id");
        
        if (!jsonObject.has("vote_weight")) {
            throw new ParameterCheckFailException("voteWeight is missing in model UserFlowerNameSuggestion");
        }
        voteWeight = jsonObject.getInt("vote_weight");
        
        // Seeds the subject with the parsed model.
        triggerSubscription();
    }

    /**
     * Works on a clone of the source, so later edits to the source do not reach this model. It
     * then emits once, after all four Impl setters have run.
     */
    public void updateFrom(UserFlowerNameSuggestion model) {
        UserFlowerNameSuggestion another = model.clone();
        setFlowerNameImpl(another.getFlowerName());
        setItemIdImpl(another.getItemId());
        setCommentUserIdImpl(another.getCommentUserId());
        setVoteWeightImpl(another.getVoteWeight());
        triggerSubscription();
    }

    /**
     * Compares field by field, with null equal only to null; subscribers and the creation date are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof UserFlowerNameSuggestion)) return false;

        UserFlowerNameSuggestion another = (UserFlowerNameSuggestion)o;
        if (flowerName == null && another.flowerName != null) {
            return false;
        }
 
        if (flowerName != null && !flowerName.equals(another.flowerName)) {
            return false;
        }
        if (itemId == null && another.itemId != null) {
            return false;
        }
 
        if (itemId != null && !itemId.equals(another.itemId)) {
            return false;
        }
        if (commentUserId == null && another.commentUserId != null) {
            return false;
        }
 
        if (commentUserId != null && !commentUserId.equals(another.commentUserId)) {
            return false;
        }
        if (voteWeight == null && another.voteWeight != null) {
            return false;
        }
 
        if (voteWeight != null && !voteWeight.equals(another.voteWeight)) {
            return false;
        }
        return true;
    }

    @Override
    public UserFlowerNameSuggestion clone() {
        UserFlowerNameSuggestion cloneModel = new UserFlowerNameSuggestion();
        cloneTo(cloneModel);
        return cloneModel;
    }

    /**
     * Final, so subclasses cannot alter the copy. After super.cloneTo, non-null fields pass
     * through cloneField and null ones are set to null directly.
     */
    @Override
    protected final void cloneTo(Object o) {
        UserFlowerNameSuggestion cloneModel = (UserFlowerNameSuggestion) o;
        super.cloneTo(cloneModel);
        
        {
            String flowerNameClone = flowerName != null ? cloneField(flowerName) : null;
            cloneModel.flowerName = flowerNameClone;
        }
        
        {
            Long itemIdClone = itemId != null ? cloneField(itemId) : null;
            cloneModel.itemId = itemIdClone;
        }
        
        {
            Long commentUserIdClone = commentUserId != null ? cloneField(commentUserId) : null;
            cloneModel.commentUserId = commentUserIdClone;
        }
        
        {
            Integer voteWeightClone = voteWeight != null ? cloneField(voteWeight) : null;
            cloneModel.voteWeight = voteWeightClone;
        }
        
    }


}
