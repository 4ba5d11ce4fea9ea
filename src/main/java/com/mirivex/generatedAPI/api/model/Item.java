/*
 * Holds one item record from an API response and keeps it observable in three ways: data-binding
 * property notifications, an Rx BehaviorSubject that pushes the whole item to registered binders,
 * and Java serialization. The JSON constructor maps snake_case keys onto fields, builds nested
 * models for the lists and the owner, rejects input without item_id or thumbnail, and then emits
 * once. getJsonMap reverses that mapping, writing booleans as 1 or 0, dates as seconds and the
 * type as its value. Public setters store one field through an Impl method and then emit, while
 * updateFrom runs every Impl on a clone and emits once. writeObject and readObject must use the
 * same fixed field order.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.ItemSpeciesType;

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

/**
 * Extends APIModelBase parameterised with itself, and uses the inherited _created_at,
 * parseBoolean, cloneField and notifyPropertyChanged. Every field below is a boxed value or a
 * reference. Null therefore stands for a key that was absent from the JSON or was later cleared,
 * and getJsonMap leaves such keys out unless asked to include them.
 */
@SuppressWarnings("unused")
public class Item extends APIModelBase<Item> implements Serializable, Cloneable {
    //
    // Fields
    //

    protected String latin;
    protected String genus;
    protected String family;
    protected String nameAlias;
    protected String speciesAlias;
    protected String wikiUrl;
    /**
     * Parsed from an integer JSON value through ItemSpeciesType.fromValue and written back as
     * type.value, so only the integer code travels in JSON; Java serialization instead writes the
     * enum constant itself.
     */
    protected ItemSpeciesType type;
    /**
     * One of eight list fields. Each has an entry in getComponentTypes naming its element class,
     * cloneTo rebuilds each as a new ArrayList, and for each one a null list and an empty list
     * stay distinct through JSON, clone and equals.
     */
    protected List<LibNames> plantAllNames;
    protected String genusLatinName;
    protected String genusAlias;
    protected String familyLatinName;
    protected String familyAlias;
    protected String order;
    protected String orderLatinName;
    protected String orderAlias;
    protected String className;
    protected String classLatinName;
    protected String classAlias;
    protected String phylumName;
    protected String phylumLatinName;
    protected String phylumAlias;
    protected String kingdomAlias;
    protected String libKingdom;
    protected String libPhylum;
    protected String libClass;
    protected String libOrder;
    /**
     * Like the other Boolean fields, it is read from JSON through the inherited parseBoolean and
     * written back by getJsonMap as the integer 1 or 0, not as a JSON true or false.
     */
    protected Boolean specyGroup;
    protected List<FlowerImage> gallery;
    protected List<Layout> layouts;
    protected List<CmsContent> cmsContents;
    protected List<Field> harmInfo;
    /**
     * Required in JSON: the constructor throws ParameterCheckFailException without item_id, and
     * readObject reads it outside any try block. The no-arg constructor and setItemId can still
     * leave it null.
     */
    protected Long itemId;
    protected Integer status;
    protected String name;
    /**
     * Also required: a missing thumbnail key aborts the JSON constructor just as a missing item_id
     * does, and its serialized read is likewise unguarded.
     */
    protected String thumbnail;
    protected String flowerThumbnail;
    /**
     * setOwnerImpl keeps this reference stable. Once an owner is present, a later non-null owner
     * is merged into this same User instance instead of replacing the reference, so views bound to
     * the old instance keep seeing current data.
     */
    protected User owner;
    /**
     * Held in milliseconds but exchanged in JSON as whole seconds. The constructor multiplies by
     * 1000 and getJsonMap divides, so any sub-second part is dropped on the way out.
     */
    protected Date uploadDate;
    protected String uploadDateDescription;
    protected Boolean collected;
    protected Integer collectCount;
    protected Boolean isFavourite;
    protected String location;
    protected String picUrl;
    protected String cropImageUrl;
    protected String originalUrl;
    protected String desc;
    protected List<Comment> comments;
    protected Integer commentCount;
    protected Integer displayViewTimes;
    protected List<ItemName> itemNames;
    /**
     * Read with getDouble, so an integer JSON value such as 120 is stored as 120.0. getJsonMap
     * writes it back as a Double.
     */
    protected Double longitude;
    protected Double latitude;
    protected String authKey;
    protected String shareUrl;
    protected List<ItemSuggestion> itemSuggestions;
    protected String flowerLanguage;
    protected String uid;
    protected Boolean isIdentified;
    protected Boolean isRead;
    protected Boolean isSample;

    /**
     * Keeps the latest emitted item and replays it to each new subscriber. triggerSubscription
     * feeds it and registerUpdateBinder subscribes to it. writeObject never stores it, so
     * subscriptions do not survive serialization. readObject recreates it, because field
     * initializers of a Serializable class do not run on deserialization.
     */
    BehaviorSubject<Item> _subject = BehaviorSubject.create();


    //
    // Constructors
    //
    public Item() {
    }

    /**
     * Fills each field from jsonObj in one pass. A missing optional key leaves null, and a missing
     * item_id or thumbnail throws ParameterCheckFailException. A value the org.json getter cannot
     * read as the requested type throws JSONException, so construction either completes or throws.
     * Nested objects and list elements are built by their own JSON constructors. The final
     * triggerSubscription seeds _subject, so any binder registered later is called at once with
     * this item.
     */
    public Item(JSONObject jsonObj) throws Exception {
        // has() tests only whether the key is present. A key that is present with any value takes
        // the getter branch, and only a key absent from the object takes the else branch.
        if (jsonObj.has("latin"))
            this.latin = jsonObj.getString("latin");
        else
            this.latin = null;

        if (jsonObj.has("genus"))
            this.genus = jsonObj.getString("genus");
        else
            this.genus = null;

        if (jsonObj.has("family"))
            this.family = jsonObj.getString("family");
        else
            this.family = null;

        if (jsonObj.has("name_alias"))
            this.nameAlias = jsonObj.getString("name_alias");
        else
            this.nameAlias = null;

        if (jsonObj.has("species_alias"))
            this.speciesAlias = jsonObj.getString("species_alias");
        else
            this.speciesAlias = null;

        if (jsonObj.has("wiki_url"))
            this.wikiUrl = jsonObj.getString("wiki_url");
        else
            this.wikiUrl = null;

        // Reads the integer code with getInt, which throws JSONException when the value cannot be
        // read as a number, and maps it to the enum through ItemSpeciesType.fromValue. getJsonMap
        // writes type.value back under the same key.
        if (jsonObj.has("type"))
            this.type = jsonObj.has("type") ? ItemSpeciesType.fromValue(jsonObj.getInt("type")) : null;
        else
            this.type = null;
        // Each element must be a JSON object, except that an empty JSON array in its place is
        // swapped for an empty object. For example, [[], {...}] yields two LibNames, the first
        // built from no keys. An empty array gives an empty list, a missing key gives null, and
        // getJsonMap preserves that difference.
        if (jsonObj.has("plant_all_names")) {
            JSONArray entryString = jsonObj.getJSONArray("plant_all_names");
            this.plantAllNames = new ArrayList<LibNames>();
            for (int i = 0; i < entryString.length(); i++) {
                Object rawObj = entryString.get(i);
                // Only a zero-length array is converted. A non-empty array element, a string or a
                // number reaches the JSONObject cast below and throws ClassCastException out of
                // the constructor.
                if (rawObj instanceof JSONArray && ((JSONArray)rawObj).length()==0)
                    rawObj=new JSONObject();
                LibNames entryObj = new LibNames((JSONObject) rawObj);
                this.plantAllNames.add(entryObj);
            }
        } else
            this.plantAllNames = null;

        if (jsonObj.has("genus_latin_name"))
            this.genusLatinName = jsonObj.getString("genus_latin_name");
        else
            this.genusLatinName = null;

        if (jsonObj.has("genus_alias"))
            this.genusAlias = jsonObj.getString("genus_alias");
        else
            this.genusAlias = null;

        if (jsonObj.has("family_latin_name"))
            this.familyLatinName = jsonObj.getString("family_latin_name");
        else
            this.familyLatinName = null;

        if (jsonObj.has("family_alias"))
            this.familyAlias = jsonObj.getString("family_alias");
        else
            this.familyAlias = null;

        if (jsonObj.has("order"))
            this.order = jsonObj.getString("order");
        else
            this.order = null;

        if (jsonObj.has("order_latin_name"))
            this.orderLatinName = jsonObj.getString("order_latin_name");
        else
            this.orderLatinName = null;

        if (jsonObj.has("order_alias"))
            this.orderAlias = jsonObj.getString("order_alias");
        else
            this.orderAlias = null;

        // Stored as className because class cannot be used as a Java field name. The JSON key
        // stays class_name in both directions.
        if (jsonObj.has("class_name"))
            this.className = jsonObj.getString("class_name");
        else
            this.className = null;

        if (jsonObj.has("class_latin_name"))
            this.classLatinName = jsonObj.getString("class_latin_name");
        else
            this.classLatinName = null;

        if (jsonObj.has("class_alias"))
            this.classAlias = jsonObj.getString("class_alias");
        else
            this.classAlias = null;

        if (jsonObj.has("phylum_name"))
            this.phylumName = jsonObj.getString("phylum_name");
        else
            this.phylumName = null;

        if (jsonObj.has("phylum_latin_name"))
            this.phylumLatinName = jsonObj.getString("phylum_latin_name");
        else
            this.phylumLatinName = null;

        if (jsonObj.has("phylum_alias"))
            this.phylumAlias = jsonObj.getString("phylum_alias");
        else
            this.phylumAlias = null;

        if (jsonObj.has("kingdom_alias"))
            this.kingdomAlias = jsonObj.getString("kingdom_alias");
        else
            this.kingdomAlias = null;

        if (jsonObj.has("lib_kingdom"))
            this.libKingdom = jsonObj.getString("lib_kingdom");
        else
            this.libKingdom = null;

        if (jsonObj.has("lib_phylum"))
            this.libPhylum = jsonObj.getString("lib_phylum");
        else
            this.libPhylum = null;

        if (jsonObj.has("lib_class"))
            this.libClass = jsonObj.getString("lib_class");
        else
            this.libClass = null;

        if (jsonObj.has("lib_order"))
            this.libOrder = jsonObj.getString("lib_order");
        else
            this.libOrder = null;

        // The first Boolean key, read through the inherited parseBoolean instead of getBoolean.
        // getJsonMap emits the result as 1 or 0, so the value that goes out can differ in form
        // from the one that came in.
        if (jsonObj.has("specy_group"))
            this.specyGroup = parseBoolean(jsonObj, "specy_group");
        else
            this.specyGroup = null;
        // Uses the same element rules as plant_all_names: each entry is parsed as a FlowerImage
        // from a JSON object, and [] is accepted as an empty object.
        if (jsonObj.has("gallery")) {
            JSONArray entryString = jsonObj.getJSONArray("gallery");
            this.gallery = new ArrayList<FlowerImage>();
            for (int i = 0; i < entryString.length(); i++) {
                Object rawObj = entryString.get(i);
                if (rawObj instanceof JSONArray && ((JSONArray)rawObj).length()==0)
                    rawObj=new JSONObject();
                FlowerImage entryObj = new FlowerImage((JSONObject) rawObj);
                this.gallery.add(entryObj);
            }
        } else
            this.gallery = null;
        // Layout entries follow the same rules. The list keeps server order, and equals compares
        // it position by position.
        if (jsonObj.has("layouts")) {
            JSONArray entryString = jsonObj.getJSONArray("layouts");
            this.layouts = new ArrayList<Layout>();
            for (int i = 0; i < entryString.length(); i++) {
                Object rawObj = entryString.get(i);
                if (rawObj instanceof JSONArray && ((JSONArray)rawObj).length()==0)
                    rawObj=new JSONObject();
                Layout entryObj = new Layout((JSONObject) rawObj);
                this.layouts.add(entryObj);
            }
        } else
            this.layouts = null;
        // CmsContent entries, parsed with the same empty-array tolerance. A missing cms_contents
        // key leaves null, not an empty list.
        if (jsonObj.has("cms_contents")) {
            JSONArray entryString = jsonObj.getJSONArray("cms_contents");
            this.cmsContents = new ArrayList<CmsContent>();
            for (int i = 0; i < entryString.length(); i++) {
                Object rawObj = entryString.get(i);
                if (rawObj instanceof JSONArray && ((JSONArray)rawObj).length()==0)
                    rawObj=new JSONObject();
                CmsContent entryObj = new CmsContent((JSONObject) rawObj);
                this.cmsContents.add(entryObj);
            }
        } else
            this.cmsContents = null;
        // Builds Field instances. Without an import, Field resolves to the model class in this
        // package, not java.lang.reflect.Field.
        if (jsonObj.has("harm_info")) {
            JSONArray entryString = jsonObj.getJSONArray("harm_info");
            this.harmInfo = new ArrayList<Field>();
            for (int i = 0; i < entryString.length(); i++) {
                Object rawObj = entryString.get(i);
                if (rawObj instanceof JSONArray && ((JSONArray)rawObj).length()==0)
                    rawObj=new JSONObject();
                Field entryObj = new Field((JSONObject) rawObj);
                this.harmInfo.add(entryObj);
            }
        } else
            this.harmInfo = null;
        // item_id is mandatory. Without it the ParameterCheckFailException escapes the constructor
        // before triggerSubscription, so no partly filled Item reaches a caller. getLong throws
        // JSONException for a value it cannot read as a number.
        if (jsonObj.has("item_id"))
            this.itemId = jsonObj.getLong("item_id");
        else
            throw new ParameterCheckFailException("itemId is missing in model Item");
        if (jsonObj.has("status"))
            this.status = jsonObj.getInt("status");
        else
            this.status = null;

        if (jsonObj.has("name"))
            this.name = jsonObj.getString("name");
        else
            this.name = null;
        // thumbnail is the second mandatory key. Its absence throws instead of leaving null,
        // although the fields before it have already been assigned on the discarded object.
        if (jsonObj.has("thumbnail"))
            this.thumbnail = jsonObj.getString("thumbnail");
        else
            throw new ParameterCheckFailException("thumbnail is missing in model Item");

        if (jsonObj.has("flower_thumbnail"))
            this.flowerThumbnail = jsonObj.getString("flower_thumbnail");
        else
            this.flowerThumbnail = null;
        // owner is a single nested object, not a list. [] is again accepted and produces a User
        // built from no keys, while any other non-object value fails the cast.
        if (jsonObj.has("owner")) {
            Object rawObj = jsonObj.get("owner");
            if (rawObj instanceof JSONArray && ((JSONArray)rawObj).length()==0)
                rawObj=new JSONObject();
            this.owner = new User((JSONObject) rawObj);
        } else
            this.owner = null;

        // upload_date arrives in seconds and Date takes milliseconds, so a value of 90 becomes
        // 90000 ms. A Date built this way always holds a whole number of seconds.
        if (jsonObj.has("upload_date"))
            this.uploadDate = new Date(jsonObj.getLong("upload_date") * 1000L);
        else
            this.uploadDate = null;

        if (jsonObj.has("upload_date_description"))
            this.uploadDateDescription = jsonObj.getString("upload_date_description");
        else
            this.uploadDateDescription = null;

        // collected uses the same parseBoolean path as the other Boolean keys, and getJsonMap
        // writes it back as 1 or 0.
        if (jsonObj.has("collected"))
            this.collected = parseBoolean(jsonObj, "collected");
        else
            this.collected = null;

        // getInt narrows a JSON number to an int, so a fractional value such as 3.7 is stored as
        // 3.
        if (jsonObj.has("collect_count"))
            this.collectCount = jsonObj.getInt("collect_count");
        else
            this.collectCount = null;

        if (jsonObj.has("is_favourite"))
            this.isFavourite = parseBoolean(jsonObj, "is_favourite");
        else
            this.isFavourite = null;

        if (jsonObj.has("location"))
            this.location = jsonObj.getString("location");
        else
            this.location = null;

        if (jsonObj.has("pic_url"))
            this.picUrl = jsonObj.getString("pic_url");
        else
            this.picUrl = null;

        if (jsonObj.has("crop_image_url"))
            this.cropImageUrl = jsonObj.getString("crop_image_url");
        else
            this.cropImageUrl = null;

        if (jsonObj.has("original_url"))
            this.originalUrl = jsonObj.getString("original_url");
        else
            this.originalUrl = null;

        if (jsonObj.has("desc"))
            this.desc = jsonObj.getString("desc");
        else
            this.desc = null;
        // Comment elements are parsed like the other lists. The list is not tied to comment_count
        // below.
        if (jsonObj.has("comments")) {
            JSONArray entryString = jsonObj.getJSONArray("comments");
            this.comments = new ArrayList<Comment>();
            for (int i = 0; i < entryString.length(); i++) {
                Object rawObj = entryString.get(i);
                if (rawObj instanceof JSONArray && ((JSONArray)rawObj).length()==0)
                    rawObj=new JSONObject();
                Comment entryObj = new Comment((JSONObject) rawObj);
                this.comments.add(entryObj);
            }
        } else
            this.comments = null;
        // Stored separately from the comments list and never derived from it, so a count of 10 can
        // sit beside a list of 3 entries, exactly as sent.
        if (jsonObj.has("comment_count"))
            this.commentCount = jsonObj.getInt("comment_count");
        else
            this.commentCount = null;
        if (jsonObj.has("display_view_times"))
            this.displayViewTimes = jsonObj.getInt("display_view_times");
        else
            this.displayViewTimes = null;
        // ItemName entries use the same object-or-empty-array rule. The Java property is
        // itemNames, which is the key getComponentTypes uses for this list.
        if (jsonObj.has("item_names")) {
            JSONArray entryString = jsonObj.getJSONArray("item_names");
            this.itemNames = new ArrayList<ItemName>();
            for (int i = 0; i < entryString.length(); i++) {
                Object rawObj = entryString.get(i);
                if (rawObj instanceof JSONArray && ((JSONArray)rawObj).length()==0)
                    rawObj=new JSONObject();
                ItemName entryObj = new ItemName((JSONObject) rawObj);
                this.itemNames.add(entryObj);
            }
        } else
            this.itemNames = null;
        // Longitude and latitude are independent optionals, so one can be present while the other
        // stays null.
        if (jsonObj.has("longitude"))
            this.longitude = jsonObj.getDouble("longitude");
        else
            this.longitude = null;
        if (jsonObj.has("latitude"))
            this.latitude = jsonObj.getDouble("latitude");
        else
            this.latitude = null;
        if (jsonObj.has("auth_key"))
            this.authKey = jsonObj.getString("auth_key");
        else
            this.authKey = null;
        if (jsonObj.has("share_url"))
            this.shareUrl = jsonObj.getString("share_url");
        else
            this.shareUrl = null;
        // ItemSuggestion entries are parsed like the other lists. This is the last list key the
        // constructor reads.
        if (jsonObj.has("item_suggestions")) {
            JSONArray entryString = jsonObj.getJSONArray("item_suggestions");
            this.itemSuggestions = new ArrayList<ItemSuggestion>();
            for (int i = 0; i < entryString.length(); i++) {
                Object rawObj = entryString.get(i);
                if (rawObj instanceof JSONArray && ((JSONArray)rawObj).length()==0)
                    rawObj=new JSONObject();
                ItemSuggestion entryObj = new ItemSuggestion((JSONObject) rawObj);
                this.itemSuggestions.add(entryObj);
            }
        } else
            this.itemSuggestions = null;
        if (jsonObj.has("flower_language"))
            this.flowerLanguage = jsonObj.getString("flower_language");
        else
            this.flowerLanguage = null;
        if (jsonObj.has("uid"))
            this.uid = jsonObj.getString("uid");
        else
            this.uid = null;
        // The last three keys are Booleans read through parseBoolean and written back as 1 or 0.
        if (jsonObj.has("is_identified"))
            this.isIdentified = parseBoolean(jsonObj, "is_identified");
        else
            this.isIdentified = null;
        if (jsonObj.has("is_read"))
            this.isRead = parseBoolean(jsonObj, "is_read");
        else
            this.isRead = null;
        if (jsonObj.has("is_sample"))
            this.isSample = parseBoolean(jsonObj, "is_sample");
        else
            this.isSample = null;

        // Emits the finished item into _subject. No subscriber can exist yet, so this call only
        // stores the replay value that registerUpdateBinder later delivers.
        triggerSubscription();
    }

    //
    // Property information
    //
    public static Map<String, Class> getComponentTypes() {
        // Builds a fresh map on each call. The map is keyed by Java field name rather than JSON
        // key (plantAllNames, not plant_all_names) and gives the element class of each of the
        // eight list fields, which is not available from the List type at runtime. Non-list fields
        // such as owner have no entry.
        Map<String, Class> typesMap = new HashMap<String, Class>();
        typesMap.put("plantAllNames", LibNames.class);
        typesMap.put("gallery", FlowerImage.class);
        typesMap.put("layouts", Layout.class);
        typesMap.put("cmsContents", CmsContent.class);
        typesMap.put("harmInfo", Field.class);
        typesMap.put("comments", Comment.class);
        typesMap.put("itemNames", ItemName.class);
        typesMap.put("itemSuggestions", ItemSuggestion.class);
        return typesMap;
    }

    /**
     * Converts each item with the no-argument getJsonMap, so null fields are left out of every
     * map. An empty list gives an empty result, and a null list throws NullPointerException at the
     * for-each.
     */
    public static List<Map> getJsonArrayMap(List<Item> list) {
        List<Map> ret = new ArrayList<Map>();
        for (Item obj : list)
            ret.add(obj.getJsonMap());
        return ret;
    }

    /**
     * Restores state in the exact order writeObject wrote it, reading one object per field without
     * defaultReadObject. Moving, adding or removing a field on one side without the other shifts
     * every later value onto the wrong field, which usually ends in ClassCastException. A new
     * field written last and read last inside a try block comes back null from a stream whose data
     * ends before it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        // _created_at is written first and read without a guard, so a stream that lacks it fails
        // here at once.
        _created_at = (Date) in.readObject();
        // Each guarded read catches only OptionalDataException, which is raised when the stream
        // holds primitive data or has reached the end of this object's custom data. The field is
        // then left null and reading continues. Once the data has ended, every later guarded read
        // fails the same way, so all remaining optional fields come back null.
        try{
            latin=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            latin=null;
        }
        try{
            genus=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            genus=null;
        }
        try{
            family=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            family=null;
        }
        try{
            nameAlias=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            nameAlias=null;
        }
        try{
            speciesAlias=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            speciesAlias=null;
        }
        try{
            wikiUrl=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            wikiUrl=null;
        }
        try{
            // Java serialization restores enum constants by name, so the value read back is the
            // same ItemSpeciesType constant that was written, not a copy.
            type=(ItemSpeciesType) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            type=null;
        }
        try{
            plantAllNames=(List<LibNames>) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            plantAllNames=null;
        }
        try{
            genusLatinName=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            genusLatinName=null;
        }
        try{
            genusAlias=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            genusAlias=null;
        }
        try{
            familyLatinName=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            familyLatinName=null;
        }
        try{
            familyAlias=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            familyAlias=null;
        }
        try{
            order=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            order=null;
        }
        try{
            orderLatinName=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            orderLatinName=null;
        }
        try{
            orderAlias=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            orderAlias=null;
        }
        try{
            className=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            className=null;
        }
        try{
            classLatinName=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            classLatinName=null;
        }
        try{
            classAlias=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            classAlias=null;
        }
        try{
            phylumName=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            phylumName=null;
        }
        try{
            phylumLatinName=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            phylumLatinName=null;
        }
        try{
            phylumAlias=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            phylumAlias=null;
        }
        try{
            kingdomAlias=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            kingdomAlias=null;
        }
        try{
            libKingdom=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            libKingdom=null;
        }
        try{
            libPhylum=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            libPhylum=null;
        }
        try{
            libClass=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            libClass=null;
        }
        try{
            libOrder=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            libOrder=null;
        }
        try{
            specyGroup=(Boolean) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            specyGroup=null;
        }
        try{
            gallery=(List<FlowerImage>) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            gallery=null;
        }
        try{
            layouts=(List<Layout>) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            layouts=null;
        }
        try{
            cmsContents=(List<CmsContent>) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            cmsContents=null;
        }
        try{
            harmInfo=(List<Field>) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            harmInfo=null;
        }
        // itemId is read without a try block. An OptionalDataException here propagates out of
        // readObject and aborts deserialization instead of leaving null.
        itemId = (Long) in.readObject();
        try{
            status=(Integer) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            status=null;
        }
        try{
            name=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            name=null;
        }
        // thumbnail is unguarded for the same reason as itemId, so both required fields either
        // deserialize or stop the whole read.
        thumbnail = (String) in.readObject();
        try{
            flowerThumbnail=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            flowerThumbnail=null;
        }
        try{
            // The User is restored by its own serialization logic. Within one stream, references
            // written more than once come back as a single shared object.
            owner=(User) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            owner=null;
        }
        try{
            // Unlike the JSON path, serialization keeps the full millisecond value, so 90500 ms
            // stays 90500 ms.
            uploadDate=(Date) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            uploadDate=null;
        }
        try{
            uploadDateDescription=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            uploadDateDescription=null;
        }
        try{
            collected=(Boolean) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            collected=null;
        }
        try{
            collectCount=(Integer) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            collectCount=null;
        }
        try{
            isFavourite=(Boolean) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            isFavourite=null;
        }
        try{
            location=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            location=null;
        }
        try{
            picUrl=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            picUrl=null;
        }
        try{
            cropImageUrl=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            cropImageUrl=null;
        }
        try{
            originalUrl=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            originalUrl=null;
        }
        try{
            desc=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            desc=null;
        }
        try{
            comments=(List<Comment>) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            comments=null;
        }
        try{
            commentCount=(Integer) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            commentCount=null;
        }
        try{
            displayViewTimes=(Integer) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            displayViewTimes=null;
        }
        try{
            itemNames=(List<ItemName>) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            itemNames=null;
        }
        try{
            longitude=(Double) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            longitude=null;
        }
        try{
            latitude=(Double) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            latitude=null;
        }
        try{
            authKey=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            authKey=null;
        }
        try{
            shareUrl=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            shareUrl=null;
        }
        try{
            itemSuggestions=(List<ItemSuggestion>) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            itemSuggestions=null;
        }
        try{
            flowerLanguage=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            flowerLanguage=null;
        }
        try{
            uid=(String) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            uid=null;
        }
        try{
            isIdentified=(Boolean) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            isIdentified=null;
        }
        try{
            isRead=(Boolean) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            isRead=null;
        }
        // Nothing is emitted after the last read, so a restored item's subject stays empty until a
        // public setter or updateFrom runs. A binder registered before then is not called at once.
        try{
            isSample=(Boolean) in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            isSample=null;
        }
    }

    /**
     * Writes _created_at and then every data field as an object, boxed values included, in the
     * order readObject expects. A null is written as a null reference and reads back as null.
     * defaultWriteObject is not called, so _subject is never stored.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(latin);
        out.writeObject(genus);
        out.writeObject(family);
        out.writeObject(nameAlias);
        out.writeObject(speciesAlias);
        out.writeObject(wikiUrl);
        out.writeObject(type);
        out.writeObject(plantAllNames);
        out.writeObject(genusLatinName);
        out.writeObject(genusAlias);
        out.writeObject(familyLatinName);
        out.writeObject(familyAlias);
        out.writeObject(order);
        out.writeObject(orderLatinName);
        out.writeObject(orderAlias);
        out.writeObject(className);
        out.writeObject(classLatinName);
        out.writeObject(classAlias);
        out.writeObject(phylumName);
        out.writeObject(phylumLatinName);
        out.writeObject(phylumAlias);
        out.writeObject(kingdomAlias);
        out.writeObject(libKingdom);
        out.writeObject(libPhylum);
        out.writeObject(libClass);
        out.writeObject(libOrder);
        out.writeObject(specyGroup);
        out.writeObject(gallery);
        out.writeObject(layouts);
        out.writeObject(cmsContents);
        out.writeObject(harmInfo);
        out.writeObject(itemId);
        out.writeObject(status);
        out.writeObject(name);
        out.writeObject(thumbnail);
        out.writeObject(flowerThumbnail);
        out.writeObject(owner);
        out.writeObject(uploadDate);
        out.writeObject(uploadDateDescription);
        out.writeObject(collected);
        out.writeObject(collectCount);
        out.writeObject(isFavourite);
        out.writeObject(location);
        out.writeObject(picUrl);
        out.writeObject(cropImageUrl);
        out.writeObject(originalUrl);
        out.writeObject(desc);
        out.writeObject(comments);
        out.writeObject(commentCount);
        out.writeObject(displayViewTimes);
        out.writeObject(itemNames);
        out.writeObject(longitude);
        out.writeObject(latitude);
        out.writeObject(authKey);
        out.writeObject(shareUrl);
        out.writeObject(itemSuggestions);
        out.writeObject(flowerLanguage);
        out.writeObject(uid);
        out.writeObject(isIdentified);
        out.writeObject(isRead);
        out.writeObject(isSample);
    }

    /**
     * Builds a fresh Item through the no-arg constructor, so the copy has its own empty _subject
     * with no subscribers and no replay value. It then copies the fields through cloneTo, whose
     * assignments bypass the setters.
     */
    public Item clone() {
        Item retObj = new Item();
        cloneTo(retObj);
        return retObj;
    }

    /**
     * Final, so a subclass cannot change how these fields are copied. super.cloneTo lets the base
     * class copy its own state first. Each non-null field passes through the inherited cloneField
     * and null stays null. Each list gets a new ArrayList with cloneField applied to every
     * element, so adding or removing entries on the copy leaves the original's list unchanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final void cloneTo(Object retObj) {
        Item obj = (Item) retObj;
        super.cloneTo(obj);

        obj.latin = this.latin != null ? cloneField(this.latin) : null;

        obj.genus = this.genus != null ? cloneField(this.genus) : null;

        obj.family = this.family != null ? cloneField(this.family) : null;

        obj.nameAlias = this.nameAlias != null ? cloneField(this.nameAlias) : null;

        obj.speciesAlias = this.speciesAlias != null ? cloneField(this.speciesAlias) : null;

        obj.wikiUrl = this.wikiUrl != null ? cloneField(this.wikiUrl) : null;

        obj.type = this.type != null ? cloneField(this.type) : null;
        // A null list stays null and an empty list becomes a new empty list, so the clone keeps
        // the distinction between null and empty that getJsonMap and equals both observe.
        if (this.plantAllNames == null)
            obj.plantAllNames = null;
        else {
            obj.plantAllNames = new ArrayList<LibNames>();
            for (LibNames entry_plantAllNames : this.plantAllNames)
                obj.plantAllNames.add(cloneField(entry_plantAllNames));
        }

        obj.genusLatinName = this.genusLatinName != null ? cloneField(this.genusLatinName) : null;

        obj.genusAlias = this.genusAlias != null ? cloneField(this.genusAlias) : null;

        obj.familyLatinName = this.familyLatinName != null ? cloneField(this.familyLatinName) : null;

        obj.familyAlias = this.familyAlias != null ? cloneField(this.familyAlias) : null;

        obj.order = this.order != null ? cloneField(this.order) : null;

        obj.orderLatinName = this.orderLatinName != null ? cloneField(this.orderLatinName) : null;

        obj.orderAlias = this.orderAlias != null ? cloneField(this.orderAlias) : null;

        obj.className = this.className != null ? cloneField(this.className) : null;

        obj.classLatinName = this.classLatinName != null ? cloneField(this.classLatinName) : null;

        obj.classAlias = this.classAlias != null ? cloneField(this.classAlias) : null;

        obj.phylumName = this.phylumName != null ? cloneField(this.phylumName) : null;

        obj.phylumLatinName = this.phylumLatinName != null ? cloneField(this.phylumLatinName) : null;

        obj.phylumAlias = this.phylumAlias != null ? cloneField(this.phylumAlias) : null;

        obj.kingdomAlias = this.kingdomAlias != null ? cloneField(this.kingdomAlias) : null;

        obj.libKingdom = this.libKingdom != null ? cloneField(this.libKingdom) : null;

        obj.libPhylum = this.libPhylum != null ? cloneField(this.libPhylum) : null;

        obj.libClass = this.libClass != null ? cloneField(this.libClass) : null;

        obj.libOrder = this.libOrder != null ? cloneField(this.libOrder) : null;

        obj.specyGroup = this.specyGroup != null ? cloneField(this.specyGroup) : null;
        if (this.gallery == null)
            obj.gallery = null;
        else {
            obj.gallery = new ArrayList<FlowerImage>();
            for (FlowerImage entry_gallery : this.gallery)
                obj.gallery.add(cloneField(entry_gallery));
        }
        if (this.layouts == null)
            obj.layouts = null;
        else {
            obj.layouts = new ArrayList<Layout>();
            for (Layout entry_layouts : this.layouts)
                obj.layouts.add(cloneField(entry_layouts));
        }
        if (this.cmsContents == null)
            obj.cmsContents = null;
        else {
            obj.cmsContents = new ArrayList<CmsContent>();
            for (CmsContent entry_cmsContents : this.cmsContents)
                obj.cmsContents.add(cloneField(entry_cmsContents));
        }
        if (this.harmInfo == null)
            obj.harmInfo = null;
        else {
            obj.harmInfo = new ArrayList<Field>();
            for (Field entry_harmInfo : this.harmInfo)
                obj.harmInfo.add(cloneField(entry_harmInfo));
        }

        // Boxed numbers, Strings and Booleans also pass through cloneField, so every field is
        // handled the same way no matter what type it has.
        obj.itemId = this.itemId != null ? cloneField(this.itemId) : null;

        obj.status = this.status != null ? cloneField(this.status) : null;

        obj.name = this.name != null ? cloneField(this.name) : null;

        obj.thumbnail = this.thumbnail != null ? cloneField(this.thumbnail) : null;

        obj.flowerThumbnail = this.flowerThumbnail != null ? cloneField(this.flowerThumbnail) : null;

        // The clone's owner comes from cloneField, and updateFrom later passes that cloned owner
        // into setOwnerImpl for merging.
        obj.owner = this.owner != null ? cloneField(this.owner) : null;

        obj.uploadDate = this.uploadDate != null ? cloneField(this.uploadDate) : null;

        obj.uploadDateDescription = this.uploadDateDescription != null ? cloneField(this.uploadDateDescription) : null;

        obj.collected = this.collected != null ? cloneField(this.collected) : null;

        obj.collectCount = this.collectCount != null ? cloneField(this.collectCount) : null;

        obj.isFavourite = this.isFavourite != null ? cloneField(this.isFavourite) : null;

        obj.location = this.location != null ? cloneField(this.location) : null;

        obj.picUrl = this.picUrl != null ? cloneField(this.picUrl) : null;

        obj.cropImageUrl = this.cropImageUrl != null ? cloneField(this.cropImageUrl) : null;

        obj.originalUrl = this.originalUrl != null ? cloneField(this.originalUrl) : null;

        obj.desc = this.desc != null ? cloneField(this.desc) : null;
        if (this.comments == null)
            obj.comments = null;
        else {
            obj.comments = new ArrayList<Comment>();
            for (Comment entry_comments : this.comments)
                obj.comments.add(cloneField(entry_comments));
        }

        obj.commentCount = this.commentCount != null ? cloneField(this.commentCount) : null;

        obj.displayViewTimes = this.displayViewTimes != null ? cloneField(this.displayViewTimes) : null;
        if (this.itemNames == null)
            obj.itemNames = null;
        else {
            obj.itemNames = new ArrayList<ItemName>();
            for (ItemName entry_itemNames : this.itemNames)
                obj.itemNames.add(cloneField(entry_itemNames));
        }

        obj.longitude = this.longitude != null ? cloneField(this.longitude) : null;

        obj.latitude = this.latitude != null ? cloneField(this.latitude) : null;

        obj.authKey = this.authKey != null ? cloneField(this.authKey) : null;

        obj.shareUrl = this.shareUrl != null ? cloneField(this.shareUrl) : null;
        if (this.itemSuggestions == null)
            obj.itemSuggestions = null;
        else {
            obj.itemSuggestions = new ArrayList<ItemSuggestion>();
            for (ItemSuggestion entry_itemSuggestions : this.itemSuggestions)
                obj.itemSuggestions.add(cloneField(entry_itemSuggestions));
        }

        obj.flowerLanguage = this.flowerLanguage != null ? cloneField(this.flowerLanguage) : null;

        obj.uid = this.uid != null ? cloneField(this.uid) : null;

        obj.isIdentified = this.isIdentified != null ? cloneField(this.isIdentified) : null;

        obj.isRead = this.isRead != null ? cloneField(this.isRead) : null;

        obj.isSample = this.isSample != null ? cloneField(this.isSample) : null;
    }


    /**
     * Compares all 61 data fields in declaration order and returns false at the first difference.
     * _created_at and _subject are not compared. instanceof also accepts subclasses of Item. Lists
     * compare with List.equals, so element order matters and elements use their own equals.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof Item))
            return false;
        Item item = (Item) obj;

        // The first test rejects this-null against other-non-null. The second covers every
        // remaining case, because equals on a non-null field returns false when the other side is
        // null. Two nulls pass both tests.
        if (this.latin == null && item.latin != null)
            return false;
        if (this.latin != null && !this.latin.equals(item.latin))
            return false;

        if (this.genus == null && item.genus != null)
            return false;
        if (this.genus != null && !this.genus.equals(item.genus))
            return false;

        if (this.family == null && item.family != null)
            return false;
        if (this.family != null && !this.family.equals(item.family))
            return false;

        if (this.nameAlias == null && item.nameAlias != null)
            return false;
        if (this.nameAlias != null && !this.nameAlias.equals(item.nameAlias))
            return false;

        if (this.speciesAlias == null && item.speciesAlias != null)
            return false;
        if (this.speciesAlias != null && !this.speciesAlias.equals(item.speciesAlias))
            return false;

        if (this.wikiUrl == null && item.wikiUrl != null)
            return false;
        if (this.wikiUrl != null && !this.wikiUrl.equals(item.wikiUrl))
            return false;

        if (this.type == null && item.type != null)
            return false;
        if (this.type != null && !this.type.equals(item.type))
            return false;

        if (this.plantAllNames == null && item.plantAllNames != null)
            return false;
        if (this.plantAllNames != null && !this.plantAllNames.equals(item.plantAllNames))
            return false;

        if (this.genusLatinName == null && item.genusLatinName != null)
            return false;
        if (this.genusLatinName != null && !this.genusLatinName.equals(item.genusLatinName))
            return false;

        if (this.genusAlias == null && item.genusAlias != null)
            return false;
        if (this.genusAlias != null && !this.genusAlias.equals(item.genusAlias))
            return false;

        if (this.familyLatinName == null && item.familyLatinName != null)
            return false;
        if (this.familyLatinName != null && !this.familyLatinName.equals(item.familyLatinName))
            return false;

        if (this.familyAlias == null && item.familyAlias != null)
            return false;
        if (this.familyAlias != null && !this.familyAlias.equals(item.familyAlias))
            return false;

        if (this.order == null && item.order != null)
            return false;
        if (this.order != null && !this.order.equals(item.order))
            return false;

        if (this.orderLatinName == null && item.orderLatinName != null)
            return false;
        if (this.orderLatinName != null && !this.orderLatinName.equals(item.orderLatinName))
            return false;

        if (this.orderAlias == null && item.orderAlias != null)
            return false;
        if (this.orderAlias != null && !this.orderAlias.equals(item.orderAlias))
            return false;

        if (this.className == null && item.className != null)
            return false;
        if (this.className != null && !this.className.equals(item.className))
            return false;

        if (this.classLatinName == null && item.classLatinName != null)
            return false;
        if (this.classLatinName != null && !this.classLatinName.equals(item.classLatinName))
            return false;

        if (this.classAlias == null && item.classAlias != null)
            return false;
        if (this.classAlias != null && !this.classAlias.equals(item.classAlias))
            return false;

        if (this.phylumName == null && item.phylumName != null)
            return false;
        if (this.phylumName != null && !this.phylumName.equals(item.phylumName))
            return false;

        if (this.phylumLatinName == null && item.phylumLatinName != null)
            return false;
        if (this.phylumLatinName != null && !this.phylumLatinName.equals(item.phylumLatinName))
            return false;

        if (this.phylumAlias == null && item.phylumAlias != null)
            return false;
        if (this.phylumAlias != null && !this.phylumAlias.equals(item.phylumAlias))
            return false;

        if (this.kingdomAlias == null && item.kingdomAlias != null)
            return false;
        if (this.kingdomAlias != null && !this.kingdomAlias.equals(item.kingdomAlias))
            return false;

        if (this.libKingdom == null && item.libKingdom != null)
            return false;
        if (this.libKingdom != null && !this.libKingdom.equals(item.libKingdom))
            return false;

        if (this.libPhylum == null && item.libPhylum != null)
            return false;
        if (this.libPhylum != null && !this.libPhylum.equals(item.libPhylum))
            return false;

        if (this.libClass == null && item.libClass != null)
            return false;
        if (this.libClass != null && !this.libClass.equals(item.libClass))
            return false;

        if (this.libOrder == null && item.libOrder != null)
            return false;
        if (this.libOrder != null && !this.libOrder.equals(item.libOrder))
            return false;

        if (this.specyGroup == null && item.specyGroup != null)
            return false;
        if (this.specyGroup != null && !this.specyGroup.equals(item.specyGroup))
            return false;

        if (this.gallery == null && item.gallery != null)
            return false;
        if (this.gallery != null && !this.gallery.equals(item.gallery))
            return false;

        if (this.layouts == null && item.layouts != null)
            return false;
        if (this.layouts != null && !this.layouts.equals(item.layouts))
            return false;

        if (this.cmsContents == null && item.cmsContents != null)
            return false;
        if (this.cmsContents != null && !this.cmsContents.equals(item.cmsContents))
            return false;

        if (this.harmInfo == null && item.harmInfo != null)
            return false;
        if (this.harmInfo != null && !this.harmInfo.equals(item.harmInfo))
            return false;

        if (this.itemId == null && item.itemId != null)
            return false;
        if (this.itemId != null && !this.itemId.equals(item.itemId))
            return false;

        if (this.status == null && item.status != null)
            return false;
        if (this.status != null && !this.status.equals(item.status))
            return false;

        if (this.name == null && item.name != null)
            return false;
        if (this.name != null && !this.name.equals(item.name))
            return false;

        if (this.thumbnail == null && item.thumbnail != null)
            return false;
        if (this.thumbnail != null && !this.thumbnail.equals(item.thumbnail))
            return false;

        if (this.flowerThumbnail == null && item.flowerThumbnail != null)
            return false;
        if (this.flowerThumbnail != null && !this.flowerThumbnail.equals(item.flowerThumbnail))
            return false;

        if (this.owner == null && item.owner != null)
            return false;
        if (this.owner != null && !this.owner.equals(item.owner))
            return false;

        if (this.uploadDate == null && item.uploadDate != null)
            return false;
        // Date.equals compares millisecond values. An item whose 90500 ms date went through
        // getJsonMap's whole seconds and back would hold 90000 ms and compare unequal.
        if (this.uploadDate != null && !this.uploadDate.equals(item.uploadDate))
            return false;

        if (this.uploadDateDescription == null && item.uploadDateDescription != null)
            return false;
        if (this.uploadDateDescription != null && !this.uploadDateDescription.equals(item.uploadDateDescription))
            return false;

        if (this.collected == null && item.collected != null)
            return false;
        if (this.collected != null && !this.collected.equals(item.collected))
            return false;

        if (this.collectCount == null && item.collectCount != null)
            return false;
        if (this.collectCount != null && !this.collectCount.equals(item.collectCount))
            return false;

        if (this.isFavourite == null && item.isFavourite != null)
            return false;
        if (this.isFavourite != null && !this.isFavourite.equals(item.isFavourite))
            return false;

        if (this.location == null && item.location != null)
            return false;
        if (this.location != null && !this.location.equals(item.location))
            return false;

        if (this.picUrl == null && item.picUrl != null)
            return false;
        if (this.picUrl != null && !this.picUrl.equals(item.picUrl))
            return false;

        if (this.cropImageUrl == null && item.cropImageUrl != null)
            return false;
        if (this.cropImageUrl != null && !this.cropImageUrl.equals(item.cropImageUrl))
            return false;

        if (this.originalUrl == null && item.originalUrl != null)
            return false;
        if (this.originalUrl != null && !this.originalUrl.equals(item.originalUrl))
            return false;

        if (this.desc == null && item.desc != null)
            return false;
        if (this.desc != null && !this.desc.equals(item.desc))
            return false;

        if (this.comments == null && item.comments != null)
            return false;
        if (this.comments != null && !this.comments.equals(item.comments))
            return false;

        if (this.commentCount == null && item.commentCount != null)
            return false;
        if (this.commentCount != null && !this.commentCount.equals(item.commentCount))
            return false;

        if (this.displayViewTimes == null && item.displayViewTimes != null)
            return false;
        if (this.displayViewTimes != null && !this.displayViewTimes.equals(item.displayViewTimes))
            return false;

        if (this.itemNames == null && item.itemNames != null)
            return false;
        if (this.itemNames != null && !this.itemNames.equals(item.itemNames))
            return false;

        if (this.longitude == null && item.longitude != null)
            return false;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 compare
        // unequal.
        if (this.longitude != null && !this.longitude.equals(item.longitude))
            return false;

        if (this.latitude == null && item.latitude != null)
            return false;
        if (this.latitude != null && !this.latitude.equals(item.latitude))
            return false;

        if (this.authKey == null && item.authKey != null)
            return false;
        if (this.authKey != null && !this.authKey.equals(item.authKey))
            return false;

        if (this.shareUrl == null && item.shareUrl != null)
            return false;
        if (this.shareUrl != null && !this.shareUrl.equals(item.shareUrl))
            return false;

        if (this.itemSuggestions == null && item.itemSuggestions != null)
            return false;
        if (this.itemSuggestions != null && !this.itemSuggestions.equals(item.itemSuggestions))
            return false;

        if (this.flowerLanguage == null && item.flowerLanguage != null)
            return false;
        if (this.flowerLanguage != null && !this.flowerLanguage.equals(item.flowerLanguage))
            return false;

        if (this.uid == null && item.uid != null)
            return false;
        if (this.uid != null && !this.uid.equals(item.uid))
            return false;

        if (this.isIdentified == null && item.isIdentified != null)
            return false;
        if (this.isIdentified != null && !this.isIdentified.equals(item.isIdentified))
            return false;

        if (this.isRead == null && item.isRead != null)
            return false;
        if (this.isRead != null && !this.isRead.equals(item.isRead))
            return false;

        if (this.isSample == null && item.isSample != null)
            return false;
        if (this.isSample != null && !this.isSample.equals(item.isSample))
            return false;

        return true;
    }


    //
    // Getters and Setters
    //

    @Bindable
    public String getAuthKey() {
        // Each @Bindable getter here returns its field as stored, with no copy or default value,
        // so null means the value was absent or was cleared. The annotation is what generates the
        // BR ids that the setters pass to notifyPropertyChanged.
        return authKey;
    }

    @Bindable
    public String getClassAlias() {
        return classAlias;
    }

    @Bindable
    public String getClassLatinName() {
        return classLatinName;
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    @Bindable
    public List<CmsContent> getCmsContents() {
        // Returns the list this item holds. Editing it changes the item without any property
        // notification or emission, unlike setCmsContents.
        return cmsContents;
    }

    @Bindable
    public Integer getCollectCount() {
        return collectCount;
    }

    @Bindable
    public Boolean getCollected() {
        // May be null when the key was absent, so unboxing the result into a boolean without a
        // check throws NullPointerException.
        return collected;
    }

    @Bindable
    public Integer getCommentCount() {
        return commentCount;
    }

    @Bindable
    public List<Comment> getComments() {
        return comments;
    }

    @Bindable
    public String getCropImageUrl() {
        return cropImageUrl;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    @Bindable
    public Integer getDisplayViewTimes() {
        return displayViewTimes;
    }

    @Bindable
    public String getFamily() {
        return family;
    }

    @Bindable
    public String getFamilyAlias() {
        return familyAlias;
    }

    @Bindable
    public String getFamilyLatinName() {
        return familyLatinName;
    }

    @Bindable
    public String getFlowerLanguage() {
        return flowerLanguage;
    }

    @Bindable
    public String getFlowerThumbnail() {
        return flowerThumbnail;
    }

    @Bindable
    public List<FlowerImage> getGallery() {
        return gallery;
    }

    @Bindable
    public String getGenus() {
        return genus;
    }

    @Bindable
    public String getGenusAlias() {
        return genusAlias;
    }

    @Bindable
    public String getGenusLatinName() {
        return genusLatinName;
    }

    @Bindable
    public List<Field> getHarmInfo() {
        return harmInfo;
    }

    @Bindable
    public Boolean getIsFavourite() {
        return isFavourite;
    }

    @Bindable
    public Boolean getIsIdentified() {
        return isIdentified;
    }

    @Bindable
    public Boolean getIsRead() {
        return isRead;
    }

    @Bindable
    public Boolean getIsSample() {
        return isSample;
    }

    @Bindable
    public Long getItemId() {
        // Non-null after the JSON constructor, but null on an Item built with the no-arg
        // constructor until setItemId runs.
        return itemId;
    }

    @Bindable
    public List<ItemName> getItemNames() {
        return itemNames;
    }

    @Bindable
    public List<ItemSuggestion> getItemSuggestions() {
        return itemSuggestions;
    }

    /**
     * The no-argument form leaves null fields out. For example, an item with only itemId and
     * thumbnail set produces a map with just item_id and thumbnail.
     */
    @Override
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Builds a new HashMap from the fields, using the JSON key names. When containNull is true,
     * each null field is added as an explicit null entry; when it is false, the key is left out.
     * Nested values go through their own converters. The owner uses its no-argument getJsonMap, so
     * containNull does not reach it, and each list uses its element class's static
     * getJsonArrayMap.
     */
    public Map getJsonMap(boolean containNull) {
        Map map = new HashMap();
        if (this.latin != null)
            map.put("latin", this.latin);
        else if (containNull)
            map.put("latin", null);

        if (this.genus != null)
            map.put("genus", this.genus);
        else if (containNull)
            map.put("genus", null);

        if (this.family != null)
            map.put("family", this.family);
        else if (containNull)
            map.put("family", null);

        if (this.nameAlias != null)
            map.put("name_alias", this.nameAlias);
        else if (containNull)
            map.put("name_alias", null);

        if (this.speciesAlias != null)
            map.put("species_alias", this.speciesAlias);
        else if (containNull)
            map.put("species_alias", null);

        if (this.wikiUrl != null)
            map.put("wiki_url", this.wikiUrl);
        else if (containNull)
            map.put("wiki_url", null);

        // type is written as its value field, the same integer code the constructor passed to
        // fromValue.
        if (this.type != null)
            map.put("type", this.type.value);
        else if (containNull)
            map.put("type", null);

        // Becomes a list with one map per LibNames element. An empty list stays an empty array,
        // while a null list is left out or written as null depending on containNull.
        if (this.plantAllNames != null)
            map.put("plant_all_names", LibNames.getJsonArrayMap(this.plantAllNames));
        else if (containNull)
            map.put("plant_all_names", null);

        if (this.genusLatinName != null)
            map.put("genus_latin_name", this.genusLatinName);
        else if (containNull)
            map.put("genus_latin_name", null);

        if (this.genusAlias != null)
            map.put("genus_alias", this.genusAlias);
        else if (containNull)
            map.put("genus_alias", null);

        if (this.familyLatinName != null)
            map.put("family_latin_name", this.familyLatinName);
        else if (containNull)
            map.put("family_latin_name", null);

        if (this.familyAlias != null)
            map.put("family_alias", this.familyAlias);
        else if (containNull)
            map.put("family_alias", null);

        if (this.order != null)
            map.put("order", this.order);
        else if (containNull)
            map.put("order", null);

        if (this.orderLatinName != null)
            map.put("order_latin_name", this.orderLatinName);
        else if (containNull)
            map.put("order_latin_name", null);

        if (this.orderAlias != null)
            map.put("order_alias", this.orderAlias);
        else if (containNull)
            map.put("order_alias", null);

        if (this.className != null)
            map.put("class_name", this.className);
        else if (containNull)
            map.put("class_name", null);

        if (this.classLatinName != null)
            map.put("class_latin_name", this.classLatinName);
        else if (containNull)
            map.put("class_latin_name", null);

        if (this.classAlias != null)
            map.put("class_alias", this.classAlias);
        else if (containNull)
            map.put("class_alias", null);

        if (this.phylumName != null)
            map.put("phylum_name", this.phylumName);
        else if (containNull)
            map.put("phylum_name", null);

        if (this.phylumLatinName != null)
            map.put("phylum_latin_name", this.phylumLatinName);
        else if (containNull)
            map.put("phylum_latin_name", null);

        if (this.phylumAlias != null)
            map.put("phylum_alias", this.phylumAlias);
        else if (containNull)
            map.put("phylum_alias", null);

        if (this.kingdomAlias != null)
            map.put("kingdom_alias", this.kingdomAlias);
        else if (containNull)
            map.put("kingdom_alias", null);

        if (this.libKingdom != null)
            map.put("lib_kingdom", this.libKingdom);
        else if (containNull)
            map.put("lib_kingdom", null);

        if (this.libPhylum != null)
            map.put("lib_phylum", this.libPhylum);
        else if (containNull)
            map.put("lib_phylum", null);

        if (this.libClass != null)
            map.put("lib_class", this.libClass);
        else if (containNull)
            map.put("lib_class", null);

        if (this.libOrder != null)
            map.put("lib_order", this.libOrder);
        else if (containNull)
            map.put("lib_order", null);

        // Booleans are written as 1 or 0, not true or false, so a specyGroup of TRUE becomes 1.
        // Each Boolean field below follows the same rule.
        if (this.specyGroup != null)
            map.put("specy_group", this.specyGroup ? 1 : 0);
        else if (containNull)
            map.put("specy_group", null);

        if (this.gallery != null)
            map.put("gallery", FlowerImage.getJsonArrayMap(this.gallery));
        else if (containNull)
            map.put("gallery", null);

        if (this.layouts != null)
            map.put("layouts", Layout.getJsonArrayMap(this.layouts));
        else if (containNull)
            map.put("layouts", null);

        if (this.cmsContents != null)
            map.put("cms_contents", CmsContent.getJsonArrayMap(this.cmsContents));
        else if (containNull)
            map.put("cms_contents", null);

        if (this.harmInfo != null)
            map.put("harm_info", Field.getJsonArrayMap(this.harmInfo));
        else if (containNull)
            map.put("harm_info", null);

        // item_id can be null here only on an item from the no-arg constructor or after
        // setItemId(null). containNull then decides whether item_id appears as null.
        if (this.itemId != null)
            map.put("item_id", this.itemId);
        else if (containNull)
            map.put("item_id", null);

        if (this.status != null)
            map.put("status", this.status);
        else if (containNull)
            map.put("status", null);

        if (this.name != null)
            map.put("name", this.name);
        else if (containNull)
            map.put("name", null);

        if (this.thumbnail != null)
            map.put("thumbnail", this.thumbnail);
        else if (containNull)
            map.put("thumbnail", null);

        if (this.flowerThumbnail != null)
            map.put("flower_thumbnail", this.flowerThumbnail);
        else if (containNull)
            map.put("flower_thumbnail", null);

        // Only the owner's no-argument getJsonMap is called, so the owner's own null fields are
        // left out even when containNull is true.
        if (this.owner != null)
            map.put("owner", this.owner.getJsonMap());
        else if (containNull)
            map.put("owner", null);

        // Long division by 1000 drops the remainder, so 90999 ms becomes 90. This matches the
        // seconds the constructor expects.
        if (this.uploadDate != null)
            map.put("upload_date", this.uploadDate.getTime() / 1000L);
        else if (containNull)
            map.put("upload_date", null);

        if (this.uploadDateDescription != null)
            map.put("upload_date_description", this.uploadDateDescription);
        else if (containNull)
            map.put("upload_date_description", null);

        if (this.collected != null)
            map.put("collected", this.collected ? 1 : 0);
        else if (containNull)
            map.put("collected", null);

        if (this.collectCount != null)
            map.put("collect_count", this.collectCount);
        else if (containNull)
            map.put("collect_count", null);

        if (this.isFavourite != null)
            map.put("is_favourite", this.isFavourite ? 1 : 0);
        else if (containNull)
            map.put("is_favourite", null);

        if (this.location != null)
            map.put("location", this.location);
        else if (containNull)
            map.put("location", null);

        if (this.picUrl != null)
            map.put("pic_url", this.picUrl);
        else if (containNull)
            map.put("pic_url", null);

        if (this.cropImageUrl != null)
            map.put("crop_image_url", this.cropImageUrl);
        else if (containNull)
            map.put("crop_image_url", null);

        if (this.originalUrl != null)
            map.put("original_url", this.originalUrl);
        else if (containNull)
            map.put("original_url", null);

        if (this.desc != null)
            map.put("desc", this.desc);
        else if (containNull)
            map.put("desc", null);

        if (this.comments != null)
            map.put("comments", Comment.getJsonArrayMap(this.comments));
        else if (containNull)
            map.put("comments", null);

        if (this.commentCount != null)
            map.put("comment_count", this.commentCount);
        else if (containNull)
            map.put("comment_count", null);

        if (this.displayViewTimes != null)
            map.put("display_view_times", this.displayViewTimes);
        else if (containNull)
            map.put("display_view_times", null);

        if (this.itemNames != null)
            map.put("item_names", ItemName.getJsonArrayMap(this.itemNames));
        else if (containNull)
            map.put("item_names", null);

        if (this.longitude != null)
            map.put("longitude", this.longitude);
        else if (containNull)
            map.put("longitude", null);

        if (this.latitude != null)
            map.put("latitude", this.latitude);
        else if (containNull)
            map.put("latitude", null);

        if (this.authKey != null)
            map.put("auth_key", this.authKey);
        else if (containNull)
            map.put("auth_key", null);

        if (this.shareUrl != null)
            map.put("share_url", this.shareUrl);
        else if (containNull)
            map.put("share_url", null);

        if (this.itemSuggestions != null)
            map.put("item_suggestions", ItemSuggestion.getJsonArrayMap(this.itemSuggestions));
        else if (containNull)
            map.put("item_suggestions", null);

        if (this.flowerLanguage != null)
            map.put("flower_language", this.flowerLanguage);
        else if (containNull)
            map.put("flower_language", null);

        if (this.uid != null)
            map.put("uid", this.uid);
        else if (containNull)
            map.put("uid", null);

        if (this.isIdentified != null)
            map.put("is_identified", this.isIdentified ? 1 : 0);
        else if (containNull)
            map.put("is_identified", null);

        if (this.isRead != null)
            map.put("is_read", this.isRead ? 1 : 0);
        else if (containNull)
            map.put("is_read", null);

        if (this.isSample != null)
            map.put("is_sample", this.isSample ? 1 : 0);
        else if (containNull)
            map.put("is_sample", null);

        return map;
    }

    @Bindable
    public String getKingdomAlias() {
        return kingdomAlias;
    }

    @Bindable
    public String getLatin() {
        return latin;
    }

    @Bindable
    public Double getLatitude() {
        return latitude;
    }

    @Bindable
    public List<Layout> getLayouts() {
        return layouts;
    }

    @Bindable
    public String getLibClass() {
        return libClass;
    }

    @Bindable
    public String getLibKingdom() {
        return libKingdom;
    }

    @Bindable
    public String getLibOrder() {
        return libOrder;
    }

    @Bindable
    public String getLibPhylum() {
        return libPhylum;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    @Bindable
    public Double getLongitude() {
        return longitude;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getNameAlias() {
        return nameAlias;
    }

    @Bindable
    public String getOrder() {
        return order;
    }

    @Bindable
    public String getOrderAlias() {
        return orderAlias;
    }

    @Bindable
    public String getOrderLatinName() {
        return orderLatinName;
    }

    @Bindable
    public String getOriginalUrl() {
        return originalUrl;
    }

    @Bindable
    public User getOwner() {
        // Returns the same User instance across setOwner calls that merge into it. The reference
        // changes only when setOwner(null) clears it or when a first owner is stored.
        return owner;
    }

    @Bindable
    public String getPhylumAlias() {
        return phylumAlias;
    }

    @Bindable
    public String getPhylumLatinName() {
        return phylumLatinName;
    }

    @Bindable
    public String getPhylumName() {
        return phylumName;
    }

    @Bindable
    public String getPicUrl() {
        return picUrl;
    }

    @Bindable
    public List<LibNames> getPlantAllNames() {
        return plantAllNames;
    }

    @Bindable
    public String getShareUrl() {
        return shareUrl;
    }

    @Bindable
    public String getSpeciesAlias() {
        return speciesAlias;
    }

    @Bindable
    public Boolean getSpecyGroup() {
        return specyGroup;
    }

    @Bindable
    public Integer getStatus() {
        return status;
    }

    @Bindable
    public String getThumbnail() {
        return thumbnail;
    }

    @Bindable
    public ItemSpeciesType getType() {
        // Null when the type key was absent from the JSON. Otherwise it holds whatever constant
        // ItemSpeciesType.fromValue returned.
        return type;
    }

    @Bindable
    public String getUid() {
        return uid;
    }

    @Bindable
    public Date getUploadDate() {
        // From JSON, this date always holds a whole number of seconds. Sub-second precision can
        // appear only through setUploadDate or deserialization.
        return uploadDate;
    }

    @Bindable
    public String getUploadDateDescription() {
        return uploadDateDescription;
    }

    @Bindable
    public String getWikiUrl() {
        return wikiUrl;
    }

    /**
     * These is-style aliases return the boxed value from the matching getter, so like the getters
     * they can return null.
     */
    public Boolean isCollected() {
        return getCollected();
    }

    public Boolean isIsFavourite() {
        return getIsFavourite();
    }

    public Boolean isIsIdentified() {
        return getIsIdentified();
    }

    public Boolean isIsRead() {
        return getIsRead();
    }

    public Boolean isIsSample() {
        return getIsSample();
    }

    public Boolean isSpecyGroup() {
        return getSpecyGroup();
    }

    /**
     * Subscribes the binder to _subject and returns the Subscription, which the caller must
     * unsubscribe to stop updates. Because a BehaviorSubject replays its latest item, the binder
     * is called during subscribe if this item has emitted before, as it has after the JSON
     * constructor or any public setter. Later calls run on whichever thread calls a setter or
     * updateFrom.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Item> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<Item>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Item obj) {
                // bind receives whatever the subject emits. Within this class, that is always this
                // item itself.
                modelUpdateBinder.bind(obj);
            }
        });
    }

    /**
     * Subscribes first and then, if runImmediately is true, binds this item directly. When the
     * subject already holds a value, the replay has already called the binder during subscribe, so
     * the binder runs twice.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Item> modelUpdateBinder, final boolean runImmediately) {
        Subscription sub = registerUpdateBinder(modelUpdateBinder);
        if (runImmediately) {
            modelUpdateBinder.bind(this);
        }
        return sub;
    }

    /**
     * Each public setter pairs two steps. The Impl call stores the value and raises the
     * data-binding notification for its BR id, and triggerSubscription pushes the whole item to Rx
     * binders. Calling the Impl alone updates bound views but not binders.
     */
    public void setAuthKey(String authKey) {
        setAuthKeyImpl(authKey);
        triggerSubscription();
    }

    /**
     * The Impl methods are protected, so a subclass can override how a single field is stored.
     * updateFrom calls them directly, which lets it apply many fields before a single emission.
     */
    protected void setAuthKeyImpl(String authKey) {
        this.authKey = authKey;
        notifyPropertyChanged(BR.authKey);

    }

    public void setClassAlias(String classAlias) {
        setClassAliasImpl(classAlias);
        triggerSubscription();
    }

    protected void setClassAliasImpl(String classAlias) {
        this.classAlias = classAlias;
        notifyPropertyChanged(BR.classAlias);

    }

    public void setClassLatinName(String classLatinName) {
        setClassLatinNameImpl(classLatinName);
        triggerSubscription();
    }

    protected void setClassLatinNameImpl(String classLatinName) {
        this.classLatinName = classLatinName;
        notifyPropertyChanged(BR.classLatinName);

    }

    public void setClassName(String className) {
        setClassNameImpl(className);
        triggerSubscription();
    }

    protected void setClassNameImpl(String className) {
        this.className = className;
        notifyPropertyChanged(BR.className);

    }

    /**
     * Stores the caller's list reference itself. Later edits through that reference change this
     * item with no notification.
     */
    public void setCmsContents(List<CmsContent> cmsContents) {
        setCmsContentsImpl(cmsContents);
        triggerSubscription();
    }

    protected void setCmsContentsImpl(List<CmsContent> cmsContents) {
        this.cmsContents = cmsContents;
        notifyPropertyChanged(BR.cmsContents);

    }

    /**
     * No range or null check is made, so a negative or null count is stored and published as
     * given.
     */
    public void setCollectCount(Integer collectCount) {
        setCollectCountImpl(collectCount);
        triggerSubscription();
    }

    protected void setCollectCountImpl(Integer collectCount) {
        this.collectCount = collectCount;
        notifyPropertyChanged(BR.collectCount);

    }

    public void setCollected(Boolean collected) {
        setCollectedImpl(collected);
        triggerSubscription();
    }

    protected void setCollectedImpl(Boolean collected) {
        this.collected = collected;
        notifyPropertyChanged(BR.collected);

    }

    public void setCommentCount(Integer commentCount) {
        setCommentCountImpl(commentCount);
        triggerSubscription();
    }

    protected void setCommentCountImpl(Integer commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(BR.commentCount);

    }

    public void setComments(List<Comment> comments) {
        setCommentsImpl(comments);
        triggerSubscription();
    }

    protected void setCommentsImpl(List<Comment> comments) {
        this.comments = comments;
        notifyPropertyChanged(BR.comments);

    }

    public void setCropImageUrl(String cropImageUrl) {
        setCropImageUrlImpl(cropImageUrl);
        triggerSubscription();
    }

    protected void setCropImageUrlImpl(String cropImageUrl) {
        this.cropImageUrl = cropImageUrl;
        notifyPropertyChanged(BR.cropImageUrl);

    }

    public void setDesc(String desc) {
        setDescImpl(desc);
        triggerSubscription();
    }

    protected void setDescImpl(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);

    }

    public void setDisplayViewTimes(Integer displayViewTimes) {
        setDisplayViewTimesImpl(displayViewTimes);
        triggerSubscription();
    }

    protected void setDisplayViewTimesImpl(Integer displayViewTimes) {
        this.displayViewTimes = displayViewTimes;
        notifyPropertyChanged(BR.displayViewTimes);

    }

    public void setFamily(String family) {
        setFamilyImpl(family);
        triggerSubscription();
    }

    public void setFamilyAlias(String familyAlias) {
        setFamilyAliasImpl(familyAlias);
        triggerSubscription();
    }

    protected void setFamilyAliasImpl(String familyAlias) {
        this.familyAlias = familyAlias;
        notifyPropertyChanged(BR.familyAlias);

    }

    protected void setFamilyImpl(String family) {
        this.family = family;
        notifyPropertyChanged(BR.family);

    }

    public void setFamilyLatinName(String familyLatinName) {
        setFamilyLatinNameImpl(familyLatinName);
        triggerSubscription();
    }

    protected void setFamilyLatinNameImpl(String familyLatinName) {
        this.familyLatinName = familyLatinName;
        notifyPropertyChanged(BR.familyLatinName);

    }

    public void setFlowerLanguage(String flowerLanguage) {
        setFlowerLanguageImpl(flowerLanguage);
        triggerSubscription();
    }

    protected void setFlowerLanguageImpl(String flowerLanguage) {
        this.flowerLanguage = flowerLanguage;
        notifyPropertyChanged(BR.flowerLanguage);

    }

    public void setFlowerThumbnail(String flowerThumbnail) {
        setFlowerThumbnailImpl(flowerThumbnail);
        triggerSubscription();
    }

    protected void setFlowerThumbnailImpl(String flowerThumbnail) {
        this.flowerThumbnail = flowerThumbnail;
        notifyPropertyChanged(BR.flowerThumbnail);

    }

    /**
     * No setter compares the new value with the old one. Setting an equal list still notifies and
     * emits.
     */
    public void setGallery(List<FlowerImage> gallery) {
        setGalleryImpl(gallery);
        triggerSubscription();
    }

    protected void setGalleryImpl(List<FlowerImage> gallery) {
        this.gallery = gallery;
        notifyPropertyChanged(BR.gallery);

    }

    public void setGenus(String genus) {
        setGenusImpl(genus);
        triggerSubscription();
    }

    public void setGenusAlias(String genusAlias) {
        setGenusAliasImpl(genusAlias);
        triggerSubscription();
    }

    protected void setGenusAliasImpl(String genusAlias) {
        this.genusAlias = genusAlias;
        notifyPropertyChanged(BR.genusAlias);

    }

    protected void setGenusImpl(String genus) {
        this.genus = genus;
        notifyPropertyChanged(BR.genus);

    }

    public void setGenusLatinName(String genusLatinName) {
        setGenusLatinNameImpl(genusLatinName);
        triggerSubscription();
    }

    protected void setGenusLatinNameImpl(String genusLatinName) {
        this.genusLatinName = genusLatinName;
        notifyPropertyChanged(BR.genusLatinName);

    }

    public void setHarmInfo(List<Field> harmInfo) {
        setHarmInfoImpl(harmInfo);
        triggerSubscription();
    }

    protected void setHarmInfoImpl(List<Field> harmInfo) {
        this.harmInfo = harmInfo;
        notifyPropertyChanged(BR.harmInfo);

    }

    public void setIsFavourite(Boolean isFavourite) {
        setIsFavouriteImpl(isFavourite);
        triggerSubscription();
    }

    protected void setIsFavouriteImpl(Boolean isFavourite) {
        this.isFavourite = isFavourite;
        notifyPropertyChanged(BR.isFavourite);

    }

    public void setIsIdentified(Boolean isIdentified) {
        setIsIdentifiedImpl(isIdentified);
        triggerSubscription();
    }

    protected void setIsIdentifiedImpl(Boolean isIdentified) {
        this.isIdentified = isIdentified;
        notifyPropertyChanged(BR.isIdentified);

    }

    public void setIsRead(Boolean isRead) {
        setIsReadImpl(isRead);
        triggerSubscription();
    }

    protected void setIsReadImpl(Boolean isRead) {
        this.isRead = isRead;
        notifyPropertyChanged(BR.isRead);

    }

    public void setIsSample(Boolean isSample) {
        setIsSampleImpl(isSample);
        triggerSubscription();
    }

    protected void setIsSampleImpl(Boolean isSample) {
        this.isSample = isSample;
        notifyPropertyChanged(BR.isSample);

    }

    /**
     * No null check here, although the JSON constructor requires item_id. A null is stored, and
     * the no-argument getJsonMap then omits item_id.
     */
    public void setItemId(Long itemId) {
        setItemIdImpl(itemId);
        triggerSubscription();
    }

    protected void setItemIdImpl(Long itemId) {
        this.itemId = itemId;
        notifyPropertyChanged(BR.itemId);

    }

    public void setItemNames(List<ItemName> itemNames) {
        setItemNamesImpl(itemNames);
        triggerSubscription();
    }

    protected void setItemNamesImpl(List<ItemName> itemNames) {
        this.itemNames = itemNames;
        notifyPropertyChanged(BR.itemNames);

    }

    public void setItemSuggestions(List<ItemSuggestion> itemSuggestions) {
        setItemSuggestionsImpl(itemSuggestions);
        triggerSubscription();
    }

    protected void setItemSuggestionsImpl(List<ItemSuggestion> itemSuggestions) {
        this.itemSuggestions = itemSuggestions;
        notifyPropertyChanged(BR.itemSuggestions);

    }

    public void setKingdomAlias(String kingdomAlias) {
        setKingdomAliasImpl(kingdomAlias);
        triggerSubscription();
    }

    protected void setKingdomAliasImpl(String kingdomAlias) {
        this.kingdomAlias = kingdomAlias;
        notifyPropertyChanged(BR.kingdomAlias);

    }

    public void setLatin(String latin) {
        setLatinImpl(latin);
        triggerSubscription();
    }

    protected void setLatinImpl(String latin) {
        this.latin = latin;
        notifyPropertyChanged(BR.latin);

    }

    /**
     * Latitude and longitude have independent setters, so changing both emits twice. Between the
     * two emissions a binder sees the new latitude with the old longitude. updateFrom emits only
     * once after all fields are set.
     */
    public void setLatitude(Double latitude) {
        setLatitudeImpl(latitude);
        triggerSubscription();
    }

    protected void setLatitudeImpl(Double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);

    }

    public void setLayouts(List<Layout> layouts) {
        setLayoutsImpl(layouts);
        triggerSubscription();
    }

    protected void setLayoutsImpl(List<Layout> layouts) {
        this.layouts = layouts;
        notifyPropertyChanged(BR.layouts);

    }

    public void setLibClass(String libClass) {
        setLibClassImpl(libClass);
        triggerSubscription();
    }

    protected void setLibClassImpl(String libClass) {
        this.libClass = libClass;
        notifyPropertyChanged(BR.libClass);

    }

    public void setLibKingdom(String libKingdom) {
        setLibKingdomImpl(libKingdom);
        triggerSubscription();
    }

    protected void setLibKingdomImpl(String libKingdom) {
        this.libKingdom = libKingdom;
        notifyPropertyChanged(BR.libKingdom);

    }

    public void setLibOrder(String libOrder) {
        setLibOrderImpl(libOrder);
        triggerSubscription();
    }

    protected void setLibOrderImpl(String libOrder) {
        this.libOrder = libOrder;
        notifyPropertyChanged(BR.libOrder);

    }

    public void setLibPhylum(String libPhylum) {
        setLibPhylumImpl(libPhylum);
        triggerSubscription();
    }

    protected void setLibPhylumImpl(String libPhylum) {
        this.libPhylum = libPhylum;
        notifyPropertyChanged(BR.libPhylum);

    }

    public void setLocation(String location) {
        setLocationImpl(location);
        triggerSubscription();
    }

    protected void setLocationImpl(String location) {
        this.location = location;
        notifyPropertyChanged(BR.location);

    }

    public void setLongitude(Double longitude) {
        setLongitudeImpl(longitude);
        triggerSubscription();
    }

    protected void setLongitudeImpl(Double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);

    }

    public void setName(String name) {
        setNameImpl(name);
        triggerSubscription();
    }

    public void setNameAlias(String nameAlias) {
        setNameAliasImpl(nameAlias);
        triggerSubscription();
    }

    protected void setNameAliasImpl(String nameAlias) {
        this.nameAlias = nameAlias;
        notifyPropertyChanged(BR.nameAlias);

    }

    protected void setNameImpl(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);

    }

    public void setOrder(String order) {
        setOrderImpl(order);
        triggerSubscription();
    }

    public void setOrderAlias(String orderAlias) {
        setOrderAliasImpl(orderAlias);
        triggerSubscription();
    }

    protected void setOrderAliasImpl(String orderAlias) {
        this.orderAlias = orderAlias;
        notifyPropertyChanged(BR.orderAlias);

    }

    protected void setOrderImpl(String order) {
        this.order = order;
        notifyPropertyChanged(BR.order);

    }

    public void setOrderLatinName(String orderLatinName) {
        setOrderLatinNameImpl(orderLatinName);
        triggerSubscription();
    }

    protected void setOrderLatinNameImpl(String orderLatinName) {
        this.orderLatinName = orderLatinName;
        notifyPropertyChanged(BR.orderLatinName);

    }

    public void setOriginalUrl(String originalUrl) {
        setOriginalUrlImpl(originalUrl);
        triggerSubscription();
    }

    protected void setOriginalUrlImpl(String originalUrl) {
        this.originalUrl = originalUrl;
        notifyPropertyChanged(BR.originalUrl);

    }

    /**
     * Emits after setOwnerImpl, even when the change was a merge into the existing owner.
     */
    public void setOwner(User owner) {
        setOwnerImpl(owner);
        triggerSubscription();
    }

    /**
     * Keeps one User instance for as long as possible. Passing null first emits null on the old
     * owner's own _subject, so binders on that User are called with null, and then drops the
     * owner. A non-null value with an owner already present is merged into the existing User
     * through updateFrom, and the argument itself is not stored in this field. The argument is
     * stored directly only when there is no owner yet.
     */
    protected void setOwnerImpl(User owner) {
        if (owner == null) {
            // Accesses the package-visible _subject of User directly. The two classes share this
            // package, since User is used here without an import.
            if (this.owner != null)
                this.owner._subject.onNext(null);
            this.owner = null;
        } else {
            if (this.owner != null)
                this.owner.updateFrom(owner);
            else
                this.owner = owner;
        }

        notifyPropertyChanged(BR.owner);

    }

    public void setPhylumAlias(String phylumAlias) {
        setPhylumAliasImpl(phylumAlias);
        triggerSubscription();
    }

    protected void setPhylumAliasImpl(String phylumAlias) {
        this.phylumAlias = phylumAlias;
        notifyPropertyChanged(BR.phylumAlias);

    }

    public void setPhylumLatinName(String phylumLatinName) {
        setPhylumLatinNameImpl(phylumLatinName);
        triggerSubscription();
    }

    protected void setPhylumLatinNameImpl(String phylumLatinName) {
        this.phylumLatinName = phylumLatinName;
        notifyPropertyChanged(BR.phylumLatinName);

    }

    public void setPhylumName(String phylumName) {
        setPhylumNameImpl(phylumName);
        triggerSubscription();
    }

    protected void setPhylumNameImpl(String phylumName) {
        this.phylumName = phylumName;
        notifyPropertyChanged(BR.phylumName);

    }

    public void setPicUrl(String picUrl) {
        setPicUrlImpl(picUrl);
        triggerSubscription();
    }

    protected void setPicUrlImpl(String picUrl) {
        this.picUrl = picUrl;
        notifyPropertyChanged(BR.picUrl);

    }

    public void setPlantAllNames(List<LibNames> plantAllNames) {
        setPlantAllNamesImpl(plantAllNames);
        triggerSubscription();
    }

    protected void setPlantAllNamesImpl(List<LibNames> plantAllNames) {
        this.plantAllNames = plantAllNames;
        notifyPropertyChanged(BR.plantAllNames);

    }

    public void setShareUrl(String shareUrl) {
        setShareUrlImpl(shareUrl);
        triggerSubscription();
    }

    protected void setShareUrlImpl(String shareUrl) {
        this.shareUrl = shareUrl;
        notifyPropertyChanged(BR.shareUrl);

    }

    public void setSpeciesAlias(String speciesAlias) {
        setSpeciesAliasImpl(speciesAlias);
        triggerSubscription();
    }

    protected void setSpeciesAliasImpl(String speciesAlias) {
        this.speciesAlias = speciesAlias;
        notifyPropertyChanged(BR.speciesAlias);

    }

    public void setSpecyGroup(Boolean specyGroup) {
        setSpecyGroupImpl(specyGroup);
        triggerSubscription();
    }

    protected void setSpecyGroupImpl(Boolean specyGroup) {
        this.specyGroup = specyGroup;
        notifyPropertyChanged(BR.specyGroup);

    }

    public void setStatus(Integer status) {
        setStatusImpl(status);
        triggerSubscription();
    }

    protected void setStatusImpl(Integer status) {
        this.status = status;
        notifyPropertyChanged(BR.status);

    }

    /**
     * No null check, although the JSON constructor requires thumbnail. A null is stored, and the
     * no-argument getJsonMap then omits the key.
     */
    public void setThumbnail(String thumbnail) {
        setThumbnailImpl(thumbnail);
        triggerSubscription();
    }

    protected void setThumbnailImpl(String thumbnail) {
        this.thumbnail = thumbnail;
        notifyPropertyChanged(BR.thumbnail);

    }

    public void setType(ItemSpeciesType type) {
        setTypeImpl(type);
        triggerSubscription();
    }

    protected void setTypeImpl(ItemSpeciesType type) {
        this.type = type;
        notifyPropertyChanged(BR.type);

    }

    public void setUid(String uid) {
        setUidImpl(uid);
        triggerSubscription();
    }

    protected void setUidImpl(String uid) {
        this.uid = uid;
        notifyPropertyChanged(BR.uid);

    }

    /**
     * Keeps the Date reference it is given. Later setTime calls on that Date change this item
     * without notification.
     */
    public void setUploadDate(Date uploadDate) {
        setUploadDateImpl(uploadDate);
        triggerSubscription();
    }

    public void setUploadDateDescription(String uploadDateDescription) {
        setUploadDateDescriptionImpl(uploadDateDescription);
        triggerSubscription();
    }

    protected void setUploadDateDescriptionImpl(String uploadDateDescription) {
        this.uploadDateDescription = uploadDateDescription;
        notifyPropertyChanged(BR.uploadDateDescription);

    }

    protected void setUploadDateImpl(Date uploadDate) {
        this.uploadDate = uploadDate;
        notifyPropertyChanged(BR.uploadDate);

    }

    public void setWikiUrl(String wikiUrl) {
        setWikiUrlImpl(wikiUrl);
        triggerSubscription();
    }

    protected void setWikiUrlImpl(String wikiUrl) {
        this.wikiUrl = wikiUrl;
        notifyPropertyChanged(BR.wikiUrl);

    }

    /**
     * Package-private, so other code in this package can force an emission. It pushes this item
     * synchronously to each current subscriber and stores it as the replay value for future
     * subscribers.
     */
    void triggerSubscription() {
        this._subject.onNext(this);
    }

    /**
     * Copies every data field from newObject through the Impl methods. Each property raises its
     * own data-binding notification, but binders get one emission at the end instead of sixty-one.
     * A null newObject throws NullPointerException at the clone call. _created_at is not copied,
     * and this item's _subject and its subscribers stay in place.
     */
    public void updateFrom(Item newObject) {

        // Cloning first gives this item its own list containers, so adding or removing entries in
        // newObject's lists later does not show up here.
        Item clonedObject=newObject.clone();

        setLatinImpl(clonedObject.latin);
        setGenusImpl(clonedObject.genus);
        setFamilyImpl(clonedObject.family);
        setNameAliasImpl(clonedObject.nameAlias);
        setSpeciesAliasImpl(clonedObject.speciesAlias);
        setWikiUrlImpl(clonedObject.wikiUrl);
        setTypeImpl(clonedObject.type);
        setPlantAllNamesImpl(clonedObject.plantAllNames);
        setGenusLatinNameImpl(clonedObject.genusLatinName);
        setGenusAliasImpl(clonedObject.genusAlias);
        setFamilyLatinNameImpl(clonedObject.familyLatinName);
        setFamilyAliasImpl(clonedObject.familyAlias);
        setOrderImpl(clonedObject.order);
        setOrderLatinNameImpl(clonedObject.orderLatinName);
        setOrderAliasImpl(clonedObject.orderAlias);
        setClassNameImpl(clonedObject.className);
        setClassLatinNameImpl(clonedObject.classLatinName);
        setClassAliasImpl(clonedObject.classAlias);
        setPhylumNameImpl(clonedObject.phylumName);
        setPhylumLatinNameImpl(clonedObject.phylumLatinName);
        setPhylumAliasImpl(clonedObject.phylumAlias);
        setKingdomAliasImpl(clonedObject.kingdomAlias);
        setLibKingdomImpl(clonedObject.libKingdom);
        setLibPhylumImpl(clonedObject.libPhylum);
        setLibClassImpl(clonedObject.libClass);
        setLibOrderImpl(clonedObject.libOrder);
        setSpecyGroupImpl(clonedObject.specyGroup);
        setGalleryImpl(clonedObject.gallery);
        setLayoutsImpl(clonedObject.layouts);
        setCmsContentsImpl(clonedObject.cmsContents);
        setHarmInfoImpl(clonedObject.harmInfo);
        setItemIdImpl(clonedObject.itemId);
        setStatusImpl(clonedObject.status);
        setNameImpl(clonedObject.name);
        setThumbnailImpl(clonedObject.thumbnail);
        setFlowerThumbnailImpl(clonedObject.flowerThumbnail);
        // Goes through setOwnerImpl's merge, so an existing owner is updated in place from the
        // cloned owner. A null owner on newObject instead emits null on the current owner's
        // subject and clears the field.
        setOwnerImpl(clonedObject.owner);
        setUploadDateImpl(clonedObject.uploadDate);
        setUploadDateDescriptionImpl(clonedObject.uploadDateDescription);
        setCollectedImpl(clonedObject.collected);
        setCollectCountImpl(clonedObject.collectCount);
        setIsFavouriteImpl(clonedObject.isFavourite);
        setLocationImpl(clonedObject.location);
        setPicUrlImpl(clonedObject.picUrl);
        setCropImageUrlImpl(clonedObject.cropImageUrl);
        setOriginalUrlImpl(clonedObject.originalUrl);
        setDescImpl(clonedObject.desc);
        setCommentsImpl(clonedObject.comments);
        setCommentCountImpl(clonedObject.commentCount);
        setDisplayViewTimesImpl(clonedObject.displayViewTimes);
        setItemNamesImpl(clonedObject.itemNames);
        setLongitudeImpl(clonedObject.longitude);
        setLatitudeImpl(clonedObject.latitude);
        setAuthKeyImpl(clonedObject.authKey);
        setShareUrlImpl(clonedObject.shareUrl);
        setItemSuggestionsImpl(clonedObject.itemSuggestions);
        setFlowerLanguageImpl(clonedObject.flowerLanguage);
        setUidImpl(clonedObject.uid);
        setIsIdentifiedImpl(clonedObject.isIdentified);
        setIsReadImpl(clonedObject.isRead);
        setIsSampleImpl(clonedObject.isSample);

        // Emits once after all fields are assigned, so a binder never sees a half-updated item.
        triggerSubscription();
    }
}
