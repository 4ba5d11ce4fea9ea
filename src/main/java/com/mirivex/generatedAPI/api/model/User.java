/*
 * Holds one user record and moves it between four forms: a JSON object read by the constructor, a
 * map written by getJsonMap, a Java serialization stream, and a copy made by clone. readObject
 * must read fields in exactly the order writeObject writes them. Each public setter first calls
 * its protected Impl twin, which stores the field and raises a data-binding change for its BR id.
 * It then pushes the whole object into _subject, so every registered ModelUpdateBinder is called
 * again. updateFrom runs every Impl setter in turn and then pushes only once, so a bulk update
 * reaches binders as a single event.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.Sex;
import com.mirivex.generatedAPI.api.enums.SnsType;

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

public class User extends APIModelBase<User> implements Serializable, Cloneable{
    /**
     * A fixed stream id. Changing it makes streams written under the old value fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5313981447502407451L;

    /**
     * A BehaviorSubject keeps the last value it was given and replays it to each new subscriber.
     * This field is not final because readObject must rebuild it: writeObject never writes it.
     */
    BehaviorSubject<User> _subject = BehaviorSubject.create();

    public User(){
    }

    /**
     * Only user_id is required; if it is absent this throws ParameterCheckFailException. Every
     * other key that is absent leaves its field null. A key that is present with the wrong JSON
     * type makes the org.json getter throw.
     */
    public User(final JSONObject _json_object) throws Exception{
        if(!_json_object.has("user_id")){
            throw new ParameterCheckFailException("userId is missing in model User");
        }else {
            userId = _json_object.getLong("user_id");
        }

        if(_json_object.has("nickname")){
            nickname = _json_object.getString("nickname");
        }else {
            nickname = null;
        }

        if(_json_object.has("is_random_nickname")){
            isRandomNickname = parseBoolean(_json_object, "is_random_nickname");
        }else {
            isRandomNickname = null;
        }

        if(_json_object.has("head_img_url")){
            headImgUrl = _json_object.getString("head_img_url");
        }else {
            headImgUrl = null;
        }

        if(_json_object.has("cid")){
            cid = _json_object.getString("cid");
        }else {
            cid = null;
        }

        if(_json_object.has("phone")){
            phone = _json_object.getString("phone");
        }else {
            phone = null;
        }

        if(_json_object.has("sex")){
            // The inner has() check always holds here because the outer if already passed. The sex
            // field is set from the integer code that Sex.fromValue maps.
            sex = _json_object.has("sex")?Sex.fromValue(_json_object.getInt("sex")):null;
        }else {
            sex = null;
        }

        if(_json_object.has("birthday")){
            // The JSON holds seconds and Date wants milliseconds. For example, 86400 becomes
            // 86400000 ms, which is 1970-01-02 00:00 UTC.
            birthday = new Date((Long)_json_object.getLong("birthday") * 1000);
        }else {
            birthday = null;
        }

        if(_json_object.has("signature")){
            signature = _json_object.getString("signature");
        }else {
            signature = null;
        }

        if(_json_object.has("role")){
            role = _json_object.getString("role");
        }else {
            role = null;
        }

        if(_json_object.has("status")){
            status = _json_object.getInt("status");
        }else {
            status = null;
        }

        if(_json_object.has("background_url")){
            backgroundUrl = _json_object.getString("background_url");
        }else {
            backgroundUrl = null;
        }

        if(_json_object.has("privileges")){
            // Each element is read with getInt. An empty JSON array gives an empty list, not null,
            // so callers can tell "no privileges" apart from "not sent".
            JSONArray _json_array = _json_object.getJSONArray("privileges");
            privileges = new ArrayList<java.lang.Integer>();
            for(int i = 0; i < _json_array.length(); i++){
                java.lang.Integer _element = _json_array.getInt(i);
                privileges.add(_element);
            }
        }else {
            privileges = null;
        }

        if(_json_object.has("contact_email")){
            contactEmail = _json_object.getString("contact_email");
        }else {
            contactEmail = null;
        }

        if(_json_object.has("vip_info")){
            // An empty JSON array in place of vip_info is treated as an empty object. Any other
            // non-object value, including a non-empty array, fails the cast to JSONObject.
            Object _tmpObj = _json_object.get("vip_info");
            if(_tmpObj instanceof JSONArray){
                if(((JSONArray)_tmpObj).length()==0){
                    _tmpObj = new JSONObject();
                }
            }
            vipInfo = new UserVipInfo((JSONObject)_tmpObj);
        }else {
            vipInfo = null;
        }

        if(_json_object.has("limit_identify_count")){
            limitIdentifyCount = _json_object.getInt("limit_identify_count");
        }else {
            limitIdentifyCount = null;
        }

        if(_json_object.has("is_new_user")){
            isNewUser = parseBoolean(_json_object, "is_new_user");
        }else {
            isNewUser = null;
        }

        if(_json_object.has("sns_type")){
            // As with sex, the inner has() test is always true at this point.
            snsType = _json_object.has("sns_type")?SnsType.fromValue(_json_object.getInt("sns_type")):null;
        }else {
            snsType = null;
        }

        if(_json_object.has("is_has_tried")){
            isHasTried = parseBoolean(_json_object, "is_has_tried");
        }else {
            isHasTried = null;
        }

        // Seeds the subject with this object. Binders registered later then get this object at
        // once, through the replay.
        triggerSubscription();
    }

    /**
     * Maps each list field to its element type, so generic code can rebuild the lists. Only
     * privileges is listed, with Integer elements.
     */
    public static Map<String,Class> getComponentTypes(){
        Map<String,Class> _types_map = new HashMap<String,Class>();
        _types_map.put("privileges", Integer.class);
        return _types_map;
    }

    /**
     * Converts each user with getJsonMap(), so null fields are left out of every map. An empty
     * input list gives an empty result list.
     */
    public static List<Map> getJsonArrayMap(List<User> objArray){
        List<Map> jsonArray = new ArrayList<Map>();
        for(User obj : objArray){
            jsonArray.add(obj.getJsonMap());
        }
        return jsonArray;
    }

    /**
     * Every field is a boxed type, so null can stand for "absent in the JSON". getJsonMap relies
     * on that to leave out or emit null keys.
     */
    protected Long userId;

    protected String nickname;

    protected Boolean isRandomNickname;

    protected String headImgUrl;

    protected String cid;

    protected String phone;

    protected Sex sex;

    protected Date birthday;

    protected String signature;

    protected String role;

    protected Integer status;

    protected String backgroundUrl;

    protected List<Integer> privileges;

    protected String contactEmail;

    protected UserVipInfo vipInfo;

    protected Integer limitIdentifyCount;

    protected Boolean isNewUser;

    protected SnsType snsType;

    protected Boolean isHasTried;

    /**
     * Reads fields in the same order and types that writeObject writes them; reordering either
     * method alone corrupts every field after the change. _subject is recreated because it is
     * never written, and it starts empty because triggerSubscription is not called here.
     */
    private void readObject(ObjectInputStream _input_stream) throws IOException, ClassNotFoundException{
        _subject = BehaviorSubject.create();
        // _created_at and userId are read without a guard, so a stream that lacks them fails the
        // whole read.
        _created_at = (Date)_input_stream.readObject();
        userId = (Long)_input_stream.readObject();
        // An OptionalDataException means primitive data or the end of the custom data came where
        // an object was expected. The field then becomes null and reading goes on, so a shorter
        // stream leaves the trailing fields null.
        try{
            nickname = (String)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            nickname = null;
        }
        try{
            isRandomNickname = (Boolean)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            isRandomNickname = null;
        }
        try{
            headImgUrl = (String)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            headImgUrl = null;
        }
        try{
            cid = (String)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            cid = null;
        }
        try{
            phone = (String)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            phone = null;
        }
        try{
            sex = (Sex)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            sex = null;
        }
        try{
            birthday = (Date)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            birthday = null;
        }
        try{
            signature = (String)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            signature = null;
        }
        try{
            role = (String)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            role = null;
        }
        try{
            status = (Integer)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            status = null;
        }
        try{
            backgroundUrl = (String)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            backgroundUrl = null;
        }
        try{
            // This cast is unchecked: the element type is not verified. A list holding non-Integer
            // values would only fail later, when an element is used as an Integer.
            privileges = (List<Integer>)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            privileges = null;
        }
        try{
            contactEmail = (String)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            contactEmail = null;
        }
        try{
            vipInfo = (UserVipInfo)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            vipInfo = null;
        }
        try{
            limitIdentifyCount = (Integer)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            limitIdentifyCount = null;
        }
        try{
            isNewUser = (Boolean)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            isNewUser = null;
        }
        try{
            snsType = (SnsType)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            snsType = null;
        }
        try{
            isHasTried = (Boolean)_input_stream.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            isHasTried = null;
        }
    }

    /**
     * Writes only the inherited _created_at and the declared fields, each as one object, with no
     * defaultWriteObject call. Adding a field means adding it here and at the same position in
     * readObject.
     */
    private void writeObject(ObjectOutputStream _output_stream) throws IOException{
        _output_stream.writeObject(_created_at);
        _output_stream.writeObject(userId);
        _output_stream.writeObject(nickname);
        _output_stream.writeObject(isRandomNickname);
        _output_stream.writeObject(headImgUrl);
        _output_stream.writeObject(cid);
        _output_stream.writeObject(phone);
        _output_stream.writeObject(sex);
        _output_stream.writeObject(birthday);
        _output_stream.writeObject(signature);
        _output_stream.writeObject(role);
        _output_stream.writeObject(status);
        _output_stream.writeObject(backgroundUrl);
        _output_stream.writeObject(privileges);
        _output_stream.writeObject(contactEmail);
        _output_stream.writeObject(vipInfo);
        _output_stream.writeObject(limitIdentifyCount);
        _output_stream.writeObject(isNewUser);
        _output_stream.writeObject(snsType);
        _output_stream.writeObject(isHasTried);
    }

    /**
     * Builds the copy with the no-argument constructor, so its subject starts empty until a setter
     * or updateFrom pushes a value. It never calls Object.clone.
     */
    public User clone(){
        User cp = new User();
        this.cloneTo(cp);
        return cp;
    }

    @Override
    protected final void cloneTo(Object _clone_object){
        final User _clone = (User)_clone_object;
        // Lets the base class copy its own state before this class copies the user fields.
        super.cloneTo(_clone);

        if(userId!=null){
            _clone.userId = cloneField(userId);
        }else{
            _clone.userId = null;
        }

        if(nickname!=null){
            _clone.nickname = cloneField(nickname);
        }else{
            _clone.nickname = null;
        }

        if(isRandomNickname!=null){
            _clone.isRandomNickname = cloneField(isRandomNickname);
        }else{
            _clone.isRandomNickname = null;
        }

        if(headImgUrl!=null){
            _clone.headImgUrl = cloneField(headImgUrl);
        }else{
            _clone.headImgUrl = null;
        }

        if(cid!=null){
            _clone.cid = cloneField(cid);
        }else{
            _clone.cid = null;
        }

        if(phone!=null){
            _clone.phone = cloneField(phone);
        }else{
            _clone.phone = null;
        }

        if(sex!=null){
            _clone.sex = cloneField(sex);
        }else{
            _clone.sex = null;
        }

        if(birthday!=null){
            _clone.birthday = cloneField(birthday);
        }else{
            _clone.birthday = null;
        }

        if(signature!=null){
            _clone.signature = cloneField(signature);
        }else{
            _clone.signature = null;
        }

        if(role!=null){
            _clone.role = cloneField(role);
        }else{
            _clone.role = null;
        }

        if(status!=null){
            _clone.status = cloneField(status);
        }else{
            _clone.status = null;
        }

        if(backgroundUrl!=null){
            _clone.backgroundUrl = cloneField(backgroundUrl);
        }else{
            _clone.backgroundUrl = null;
        }

        if(privileges==null){
            _clone.privileges = null;
        }else{
            // Gives the copy its own list, filled with each element passed through cloneField.
            // Adding or removing items in one object's privileges list does not change the
            // other's.
            _clone.privileges = new ArrayList<java.lang.Integer>();
            for(java.lang.Integer _element : privileges){
                _clone.privileges.add(cloneField(_element));
            }
        }

        if(contactEmail!=null){
            _clone.contactEmail = cloneField(contactEmail);
        }else{
            _clone.contactEmail = null;
        }

        if(vipInfo!=null){
            // The nested vip info goes through cloneField like the scalar fields. How deep that
            // copy goes is decided by cloneField.
            _clone.vipInfo = cloneField(vipInfo);
        }else{
            _clone.vipInfo = null;
        }

        if(limitIdentifyCount!=null){
            _clone.limitIdentifyCount = cloneField(limitIdentifyCount);
        }else{
            _clone.limitIdentifyCount = null;
        }

        if(isNewUser!=null){
            _clone.isNewUser = cloneField(isNewUser);
        }else{
            _clone.isNewUser = null;
        }

        if(snsType!=null){
            _clone.snsType = cloneField(snsType);
        }else{
            _clone.snsType = null;
        }

        if(isHasTried!=null){
            _clone.isHasTried = cloneField(isHasTried);
        }else{
            _clone.isHasTried = null;
        }

    }

    /**
     * Two users are equal when every declared field is equal or both are null. Inherited state
     * such as _created_at and the subject are not compared.
     */
    public boolean equals(Object obj){
        if(obj == null){
            return false;
        }

        if(!(obj instanceof User)){
            return false;
        }

        final User _other = (User)obj;
        // Each field takes two checks. The first catches this side null with the other set; the
        // second covers this side set, where equals on a null argument returns false.
        if(userId == null && _other.userId != null)
            return false;
        if(userId != null && !userId.equals(_other.userId))
            return false;
        if(nickname == null && _other.nickname != null)
            return false;
        if(nickname != null && !nickname.equals(_other.nickname))
            return false;
        if(isRandomNickname == null && _other.isRandomNickname != null)
            return false;
        if(isRandomNickname != null && !isRandomNickname.equals(_other.isRandomNickname))
            return false;
        if(headImgUrl == null && _other.headImgUrl != null)
            return false;
        if(headImgUrl != null && !headImgUrl.equals(_other.headImgUrl))
            return false;
        if(cid == null && _other.cid != null)
            return false;
        if(cid != null && !cid.equals(_other.cid))
            return false;
        if(phone == null && _other.phone != null)
            return false;
        if(phone != null && !phone.equals(_other.phone))
            return false;
        if(sex == null && _other.sex != null)
            return false;
        if(sex != null && !sex.equals(_other.sex))
            return false;
        if(birthday == null && _other.birthday != null)
            return false;
        if(birthday != null && !birthday.equals(_other.birthday))
            return false;
        if(signature == null && _other.signature != null)
            return false;
        if(signature != null && !signature.equals(_other.signature))
            return false;
        if(role == null && _other.role != null)
            return false;
        if(role != null && !role.equals(_other.role))
            return false;
        if(status == null && _other.status != null)
            return false;
        if(status != null && !status.equals(_other.status))
            return false;
        if(backgroundUrl == null && _other.backgroundUrl != null)
            return false;
        if(backgroundUrl != null && !backgroundUrl.equals(_other.backgroundUrl))
            return false;
        if(privileges == null && _other.privileges != null)
            return false;
        if(privileges != null && !privileges.equals(_other.privileges))
            return false;
        if(contactEmail == null && _other.contactEmail != null)
            return false;
        if(contactEmail != null && !contactEmail.equals(_other.contactEmail))
            return false;
        if(vipInfo == null && _other.vipInfo != null)
            return false;
        if(vipInfo != null && !vipInfo.equals(_other.vipInfo))
            return false;
        if(limitIdentifyCount == null && _other.limitIdentifyCount != null)
            return false;
        if(limitIdentifyCount != null && !limitIdentifyCount.equals(_other.limitIdentifyCount))
            return false;
        if(isNewUser == null && _other.isNewUser != null)
            return false;
        if(isNewUser != null && !isNewUser.equals(_other.isNewUser))
            return false;
        if(snsType == null && _other.snsType != null)
            return false;
        if(snsType != null && !snsType.equals(_other.snsType))
            return false;
        if(isHasTried == null && _other.isHasTried != null)
            return false;
        if(isHasTried != null && !isHasTried.equals(_other.isHasTried))
            return false;
        return true;
    }

    @Bindable
    public String getBackgroundUrl(){
        return backgroundUrl;
    }

    @Bindable
    public Date getBirthday(){
        return birthday;
    }

    @Bindable
    public String getCid(){
        return cid;
    }

    @Bindable
    public String getContactEmail(){
        return contactEmail;
    }

    @Bindable
    public String getHeadImgUrl(){
        return headImgUrl;
    }

    @Bindable
    public Boolean getIsHasTried(){
        return isHasTried;
    }

    @Bindable
    public Boolean getIsNewUser(){
        return isNewUser;
    }

    @Bindable
    public Boolean getIsRandomNickname(){
        return isRandomNickname;
    }

    /**
     * Same as getJsonMap(false): null fields are left out of the map altogether.
     */
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Produces the wire form that the constructor reads. When includeNulls is true, every null
     * field is still emitted as a key mapped to null, so the map always holds all nineteen keys.
     */
    public Map getJsonMap(boolean includeNulls){
        Map jsonMap = new HashMap();
        if(userId!=null){
            jsonMap.put("user_id", userId);
        }else if(includeNulls){
            jsonMap.put("user_id", null);
        }

        if(nickname!=null){
            jsonMap.put("nickname", nickname);
        }else if(includeNulls){
            jsonMap.put("nickname", null);
        }

        if(isRandomNickname!=null){
            // Booleans go out as integers. For example, true becomes 1 and false becomes 0, the
            // form the constructor turns back with parseBoolean.
            jsonMap.put("is_random_nickname", isRandomNickname?1:0);
        }else if(includeNulls){
            jsonMap.put("is_random_nickname", null);
        }

        if(headImgUrl!=null){
            jsonMap.put("head_img_url", headImgUrl);
        }else if(includeNulls){
            jsonMap.put("head_img_url", null);
        }

        if(cid!=null){
            jsonMap.put("cid", cid);
        }else if(includeNulls){
            jsonMap.put("cid", null);
        }

        if(phone!=null){
            jsonMap.put("phone", phone);
        }else if(includeNulls){
            jsonMap.put("phone", null);
        }

        if(sex!=null){
            // Enums are written as their numeric value, the code that fromValue maps back when
            // reading.
            jsonMap.put("sex", sex.value);
        }else if(includeNulls){
            jsonMap.put("sex", null);
        }

        if(birthday!=null){
            // Integer division drops the milliseconds. For example, 86400999 ms becomes 86400
            // seconds, so a round trip through JSON loses any sub-second part.
            jsonMap.put("birthday", (Long)(birthday.getTime() / 1000));
        }else if(includeNulls){
            jsonMap.put("birthday", null);
        }

        if(signature!=null){
            jsonMap.put("signature", signature);
        }else if(includeNulls){
            jsonMap.put("signature", null);
        }

        if(role!=null){
            jsonMap.put("role", role);
        }else if(includeNulls){
            jsonMap.put("role", null);
        }

        if(status!=null){
            jsonMap.put("status", status);
        }else if(includeNulls){
            jsonMap.put("status", null);
        }

        if(backgroundUrl!=null){
            jsonMap.put("background_url", backgroundUrl);
        }else if(includeNulls){
            jsonMap.put("background_url", null);
        }

        if(privileges!=null){
            // Puts the privileges list itself into the map, not a copy, so changes made to the
            // map's list also change this user's list.
            jsonMap.put("privileges", privileges);
        }else if(includeNulls){
            jsonMap.put("privileges", null);
        }

        if(contactEmail!=null){
            jsonMap.put("contact_email", contactEmail);
        }else if(includeNulls){
            jsonMap.put("contact_email", null);
        }

        if(vipInfo!=null){
            // The nested model is emitted as its own map with nulls left out, whatever
            // includeNulls is set to here.
            jsonMap.put("vip_info", vipInfo.getJsonMap());
        }else if(includeNulls){
            jsonMap.put("vip_info", null);
        }

        if(limitIdentifyCount!=null){
            jsonMap.put("limit_identify_count", limitIdentifyCount);
        }else if(includeNulls){
            jsonMap.put("limit_identify_count", null);
        }

        if(isNewUser!=null){
            jsonMap.put("is_new_user", isNewUser?1:0);
        }else if(includeNulls){
            jsonMap.put("is_new_user", null);
        }

        if(snsType!=null){
            jsonMap.put("sns_type", snsType.value);
        }else if(includeNulls){
            jsonMap.put("sns_type", null);
        }

        if(isHasTried!=null){
            jsonMap.put("is_has_tried", isHasTried?1:0);
        }else if(includeNulls){
            jsonMap.put("is_has_tried", null);
        }

        return jsonMap;
    }

    @Bindable
    public Integer getLimitIdentifyCount(){
        return limitIdentifyCount;
    }

    @Bindable
    public String getNickname(){
        return nickname;
    }

    @Bindable
    public String getPhone(){
        return phone;
    }

    @Bindable
    public List<Integer> getPrivileges(){
        return privileges;
    }

    @Bindable
    public String getRole(){
        return role;
    }

    @Bindable
    public com.mirivex.generatedAPI.api.enums.Sex getSex(){
        return sex;
    }

    @Bindable
    public String getSignature(){
        return signature;
    }

    @Bindable
    public com.mirivex.generatedAPI.api.enums.SnsType getSnsType(){
        return snsType;
    }

    @Bindable
    public Integer getStatus(){
        return status;
    }

    @Bindable
    public Long getUserId(){
        return userId;
    }

    @Bindable
    public UserVipInfo getVipInfo(){
        return vipInfo;
    }

    /**
     * Aliases in the isX naming style that return the same values as the getIs getters.
     */
    public Boolean isIsHasTried(){
        return getIsHasTried();
    }

    public Boolean isIsNewUser(){
        return getIsNewUser();
    }

    public Boolean isIsRandomNickname(){
        return getIsRandomNickname();
    }


    /**
     * The subscriber forwards each pushed User to the binder and ignores completion and errors.
     * Because the subject replays, the binder is called at once if a value was pushed earlier. The
     * returned Subscription must be unsubscribed to stop updates.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<User> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<User>(){
            @Override
            public void onCompleted(){
            }
            @Override
            public void onError(Throwable e){
            }
            @Override
            public void onNext(User model){
                modelUpdateBinder.bind(model);
            }
        });
    }

    /**
     * With needBindNow, the binder is also called directly with this object. If the subject
     * already holds a value, the binder therefore runs twice: once from the replay and once here.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<User> modelUpdateBinder,boolean needBindNow){
        final Subscription _s = registerUpdateBinder(modelUpdateBinder);
        if(needBindNow){
            modelUpdateBinder.bind(this);
        }
        return _s;
    }

    /**
     * Every public setter follows the same pattern: the Impl twin stores the value and raises the
     * binding change, then the whole object is pushed to the update binders.
     */
    public void setBackgroundUrl(String backgroundUrl){
        setBackgroundUrlImpl(backgroundUrl);
        triggerSubscription();
    }

    /**
     * The protected Impl setters skip the subject push, which lets updateFrom change many fields
     * and emit only once at the end.
     */
    protected void setBackgroundUrlImpl(String backgroundUrl){
        this.backgroundUrl = backgroundUrl;
        notifyPropertyChanged(BR.backgroundUrl);
    }

    public void setBirthday(Date birthday){
        setBirthdayImpl(birthday);
        triggerSubscription();
    }

    protected void setBirthdayImpl(Date birthday){
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    public void setCid(String cid){
        setCidImpl(cid);
        triggerSubscription();
    }

    protected void setCidImpl(String cid){
        this.cid = cid;
        notifyPropertyChanged(BR.cid);
    }

    public void setContactEmail(String contactEmail){
        setContactEmailImpl(contactEmail);
        triggerSubscription();
    }

    protected void setContactEmailImpl(String contactEmail){
        this.contactEmail = contactEmail;
        notifyPropertyChanged(BR.contactEmail);
    }

    public void setHeadImgUrl(String headImgUrl){
        setHeadImgUrlImpl(headImgUrl);
        triggerSubscription();
    }

    protected void setHeadImgUrlImpl(String headImgUrl){
        this.headImgUrl = headImgUrl;
        notifyPropertyChanged(BR.headImgUrl);
    }

    public void setIsHasTried(Boolean isHasTried){
        setIsHasTriedImpl(isHasTried);
        triggerSubscription();
    }

    protected void setIsHasTriedImpl(Boolean isHasTried){
        this.isHasTried = isHasTried;
        notifyPropertyChanged(BR.isHasTried);
    }

    public void setIsNewUser(Boolean isNewUser){
        setIsNewUserImpl(isNewUser);
        triggerSubscription();
    }

    protected void setIsNewUserImpl(Boolean isNewUser){
        this.isNewUser = isNewUser;
        notifyPropertyChanged(BR.isNewUser);
    }

    public void setIsRandomNickname(Boolean isRandomNickname){
        setIsRandomNicknameImpl(isRandomNickname);
        triggerSubscription();
    }

    protected void setIsRandomNicknameImpl(Boolean isRandomNickname){
        this.isRandomNickname = isRandomNickname;
        notifyPropertyChanged(BR.isRandomNickname);
    }

    public void setLimitIdentifyCount(Integer limitIdentifyCount){
        setLimitIdentifyCountImpl(limitIdentifyCount);
        triggerSubscription();
    }

    protected void setLimitIdentifyCountImpl(Integer limitIdentifyCount){
        this.limitIdentifyCount = limitIdentifyCount;
        notifyPropertyChanged(BR.limitIdentifyCount);
    }

    public void setNickname(String nickname){
        setNicknameImpl(nickname);
        triggerSubscription();
    }

    protected void setNicknameImpl(String nickname){
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    public void setPhone(String phone){
        setPhoneImpl(phone);
        triggerSubscription();
    }

    protected void setPhoneImpl(String phone){
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setPrivileges(List<Integer> privileges){
        setPrivilegesImpl(privileges);
        triggerSubscription();
    }

    protected void setPrivilegesImpl(List<Integer> privileges){
        this.privileges = privileges;
        notifyPropertyChanged(BR.privileges);
    }

    public void setRole(String role){
        setRoleImpl(role);
        triggerSubscription();
    }

    protected void setRoleImpl(String role){
        this.role = role;
        notifyPropertyChanged(BR.role);
    }

    public void setSex(com.mirivex.generatedAPI.api.enums.Sex sex){
        setSexImpl(sex);
        triggerSubscription();
    }

    protected void setSexImpl(com.mirivex.generatedAPI.api.enums.Sex sex){
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    public void setSignature(String signature){
        setSignatureImpl(signature);
        triggerSubscription();
    }

    protected void setSignatureImpl(String signature){
        this.signature = signature;
        notifyPropertyChanged(BR.signature);
    }

    public void setSnsType(com.mirivex.generatedAPI.api.enums.SnsType snsType){
        setSnsTypeImpl(snsType);
        triggerSubscription();
    }

    protected void setSnsTypeImpl(com.mirivex.generatedAPI.api.enums.SnsType snsType){
        this.snsType = snsType;
        notifyPropertyChanged(BR.snsType);
    }

    public void setStatus(Integer status){
        setStatusImpl(status);
        triggerSubscription();
    }

    protected void setStatusImpl(Integer status){
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setUserId(Long userId){
        setUserIdImpl(userId);
        triggerSubscription();
    }

    protected void setUserIdImpl(Long userId){
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public void setVipInfo(UserVipInfo vipInfo){
        setVipInfoImpl(vipInfo);
        triggerSubscription();
    }

    /**
     * Setting null first pushes null through the old vip info's own subject, so binders on that
     * object see it removed. A non-null value merged into an existing vip info is copied in with
     * updateFrom, which keeps the existing instance and its subscribers. In that case the object
     * passed in is not stored.
     */
    protected void setVipInfoImpl(UserVipInfo vipInfo){
        if(vipInfo==null){
            if(this.vipInfo!=null){
                this.vipInfo._subject.onNext(null);
            }
            this.vipInfo = null;
        }else{
            if(this.vipInfo!=null){
                this.vipInfo.updateFrom(vipInfo);
            }else{
                this.vipInfo = vipInfo;
            }
        }
        notifyPropertyChanged(BR.vipInfo);
    }

    /**
     * Pushes this object to every current subscriber, which then calls its binder. The value is
     * also kept for replay to later subscribers.
     */
    void triggerSubscription(){
        _subject.onNext(this);
    }

    /**
     * Copies from a clone of model_, so this user stores none of model_'s own list instances,
     * including privileges. userId is copied as well, so this object takes on the other record's
     * identity. A null model_ throws before any field changes.
     */
    public void updateFrom(User model_){
        final User _model = model_.clone();
        setUserIdImpl(_model.userId);
        setNicknameImpl(_model.nickname);
        setIsRandomNicknameImpl(_model.isRandomNickname);
        setHeadImgUrlImpl(_model.headImgUrl);
        setCidImpl(_model.cid);
        setPhoneImpl(_model.phone);
        setSexImpl(_model.sex);
        setBirthdayImpl(_model.birthday);
        setSignatureImpl(_model.signature);
        setRoleImpl(_model.role);
        setStatusImpl(_model.status);
        setBackgroundUrlImpl(_model.backgroundUrl);
        setPrivilegesImpl(_model.privileges);
        setContactEmailImpl(_model.contactEmail);
        // Goes through setVipInfoImpl's merge, so an existing vip info object is updated in place
        // rather than replaced.
        setVipInfoImpl(_model.vipInfo);
        setLimitIdentifyCountImpl(_model.limitIdentifyCount);
        setIsNewUserImpl(_model.isNewUser);
        setSnsTypeImpl(_model.snsType);
        setIsHasTriedImpl(_model.isHasTried);
        // A single push after all nineteen fields have changed, so binders never see a
        // half-updated user.
        triggerSubscription();
    }

}
