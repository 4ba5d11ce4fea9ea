/*
 * Holds one plant-name record read from a JSON object: taxonomy strings, image and content lists,
 * nested child matches and collection counters. It carries that record through JSON, Java
 * serialization, cloning and UI data binding. The JSON constructor fills every field and rejects
 * input that lacks name or flower_images, and getJsonMap turns the fields back into a map under
 * the same keys. writeObject and readObject stream the fields in one fixed order that both must
 * share. Each public setter stores a value, raises a data-binding change and pushes the whole
 * object through a BehaviorSubject to binders added with registerUpdateBinder, while updateFrom
 * copies a cloned source through the protected Impl setters and pushes only once at the end.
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
 * Serialized through the private writeObject and readObject pair below, which stream each field
 * explicitly rather than using default field serialization, and cloned through clone, which builds
 * a copy field by field instead of calling Object.clone.
 */
@SuppressWarnings("unused")
public class FlowerNameInfo extends APIModelBase<FlowerNameInfo> implements Serializable,Cloneable {
	/**
	 * Taxonomy and naming strings; each is null when its JSON key is absent, and the JSON
	 * constructor requires none of them.
	 */
	protected  String latin;
	protected  String genus;
	protected  String family;
	protected  String nameAlias;
	protected  String speciesAlias;
	protected  String wikiUrl;
	/**
	 * Built from an integer code through ItemSpeciesType.fromValue and written back to JSON as
	 * that constant's value field.
	 */
	protected  ItemSpeciesType type;
	/**
	 * List fields hold element models parsed one by one. A list is null when its key is absent and
	 * empty when the key maps to an empty JSON array, and equals, getJsonMap and cloneTo all keep
	 * that difference.
	 */
	protected  List<LibNames> plantAllNames;
	protected  String genusLatinName;
	protected  String genusAlias;
	protected  String familyLatinName;
	protected  String familyAlias;
	protected  String order;
	protected  String orderLatinName;
	protected  String orderAlias;
	protected  String className;
	protected  String classLatinName;
	protected  String classAlias;
	protected  String phylumName;
	protected  String phylumLatinName;
	protected  String phylumAlias;
	protected  String kingdomAlias;
	protected  String libKingdom;
	protected  String libPhylum;
	protected  String libClass;
	protected  String libOrder;
	/**
	 * Boxed so three states survive: true, false, and null for a missing key; getJsonMap writes
	 * the two non-null states as 1 and 0.
	 */
	protected  Boolean specyGroup;
	protected  List<FlowerImage> gallery;
	protected  List<Layout> layouts;
	protected  List<CmsContent> cmsContents;
	protected  List<Field> harmInfo;
	/**
	 * Optional in JSON, unlike name below.
	 */
	protected  String uid;
	/**
	 * Required: the JSON constructor throws ParameterCheckFailException without it, and readObject
	 * reads it without the OptionalDataException fallback used for optional fields.
	 */
	protected  String name;
	protected  String desc;
	/**
	 * Required in JSON just like name; an empty array passes, since only the presence of the key
	 * is tested.
	 */
	protected  List<FlowerImage> flowerImages;
	/**
	 * Nested records of this same class, so parsing, equals and getJsonMap all recurse into them,
	 * and each child must itself carry name and flower_images.
	 */
	protected  List<FlowerNameInfo> childMatches;
	protected  Double classifyValue;
	protected  Boolean collected;
	/**
	 * Boxed Integer, so an absent collect_count stays null rather than becoming 0.
	 */
	protected  Integer collectCount;
	protected  String flowerLanguage;

	/**
	 * Leaves every field null and emits nothing to the update subject, so a binder subscribed to a
	 * fresh instance receives nothing from the subject until a setter, updateFrom or
	 * triggerSubscription runs.
	 */
	public FlowerNameInfo() {
		super();
	}

	/**
	 * Parses one JSON object key by key: optional keys become null when absent, while a missing
	 * name or flower_images aborts with ParameterCheckFailException. Any other exception from
	 * org.json, from a nested model's constructor or from a failed cast also propagates, so no
	 * partly filled instance is returned. The _subject field initializer runs after super() and
	 * before this body, which is why the final triggerSubscription can emit.
	 */
	public FlowerNameInfo(JSONObject jsonObject) throws Exception {
		super();
		// Scratch variables reused by every list block below.
		JSONArray array;
		JSONObject object;
		if(jsonObject.has("latin")) {
			this.latin = jsonObject.getString("latin");
		} else {
			this.latin = null;
		}
		if(jsonObject.has("genus")) {
			this.genus = jsonObject.getString("genus");
		} else {
			this.genus = null;
		}
		if(jsonObject.has("family")) {
			this.family = jsonObject.getString("family");
		} else {
			this.family = null;
		}
		if(jsonObject.has("name_alias")) {
			this.nameAlias = jsonObject.getString("name_alias");
		} else {
			this.nameAlias = null;
		}
		if(jsonObject.has("species_alias")) {
			this.speciesAlias = jsonObject.getString("species_alias");
		} else {
			this.speciesAlias = null;
		}
		if(jsonObject.has("wiki_url")) {
			this.wikiUrl = jsonObject.getString("wiki_url");
		} else {
			this.wikiUrl = null;
		}
		if(jsonObject.has("type")) {
			// The integer code under type is mapped to its enum constant by
			// ItemSpeciesType.fromValue; getInt throws if the value cannot be read as an int.
			this.type = jsonObject.has("type") ? ItemSpeciesType.fromValue(jsonObject.getInt("type")) : null;
		} else {
			this.type = null;
		}
		// Each element is parsed into a LibNames in array order, so list positions match the JSON
		// positions.
		if(jsonObject.has("plant_all_names")) {
			array = jsonObject.getJSONArray("plant_all_names");
			this.plantAllNames = new ArrayList<LibNames>();
			for(int i = 0; i < array.length(); i++) {
				Object obj = array.get(i);
				// An element that is an empty JSON array is read as an empty JSON object before
				// parsing. Any other element that is not a JSONObject, a JSON null included, makes
				// the cast throw ClassCastException and aborts the whole parse.
				object = (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) ? new JSONObject() : (JSONObject)obj;
				LibNames value = new LibNames(object);
				this.plantAllNames.add(value);
			}
		} else {
			this.plantAllNames = null;
		}
		if(jsonObject.has("genus_latin_name")) {
			this.genusLatinName = jsonObject.getString("genus_latin_name");
		} else {
			this.genusLatinName = null;
		}
		if(jsonObject.has("genus_alias")) {
			this.genusAlias = jsonObject.getString("genus_alias");
		} else {
			this.genusAlias = null;
		}
		if(jsonObject.has("family_latin_name")) {
			this.familyLatinName = jsonObject.getString("family_latin_name");
		} else {
			this.familyLatinName = null;
		}
		if(jsonObject.has("family_alias")) {
			this.familyAlias = jsonObject.getString("family_alias");
		} else {
			this.familyAlias = null;
		}
		if(jsonObject.has("order")) {
			this.order = jsonObject.getString("order");
		} else {
			this.order = null;
		}
		if(jsonObject.has("order_latin_name")) {
			this.orderLatinName = jsonObject.getString("order_latin_name");
		} else {
			this.orderLatinName = null;
		}
		if(jsonObject.has("order_alias")) {
			this.orderAlias = jsonObject.getString("order_alias");
		} else {
			this.orderAlias = null;
		}
		if(jsonObject.has("class_name")) {
			this.className = jsonObject.getString("class_name");
		} else {
			this.className = null;
		}
		if(jsonObject.has("class_latin_name")) {
			this.classLatinName = jsonObject.getString("class_latin_name");
		} else {
			this.classLatinName = null;
		}
		if(jsonObject.has("class_alias")) {
			this.classAlias = jsonObject.getString("class_alias");
		} else {
			this.classAlias = null;
		}
		if(jsonObject.has("phylum_name")) {
			this.phylumName = jsonObject.getString("phylum_name");
		} else {
			this.phylumName = null;
		}
		if(jsonObject.has("phylum_latin_name")) {
			this.phylumLatinName = jsonObject.getString("phylum_latin_name");
		} else {
			this.phylumLatinName = null;
		}
		if(jsonObject.has("phylum_alias")) {
			this.phylumAlias = jsonObject.getString("phylum_alias");
		} else {
			this.phylumAlias = null;
		}
		if(jsonObject.has("kingdom_alias")) {
			this.kingdomAlias = jsonObject.getString("kingdom_alias");
		} else {
			this.kingdomAlias = null;
		}
		if(jsonObject.has("lib_kingdom")) {
			this.libKingdom = jsonObject.getString("lib_kingdom");
		} else {
			this.libKingdom = null;
		}
		if(jsonObject.has("lib_phylum")) {
			this.libPhylum = jsonObject.getString("lib_phylum");
		} else {
			this.libPhylum = null;
		}
		if(jsonObject.has("lib_class")) {
			this.libClass = jsonObject.getString("lib_class");
		} else {
			this.libClass = null;
		}
		if(jsonObject.has("lib_order")) {
			this.libOrder = jsonObject.getString("lib_order");
		} else {
			this.libOrder = null;
		}
		if(jsonObject.has("specy_group")) {
			// Read through the inherited parseBoolean helper rather than getBoolean, so which JSON
			// forms count as true or false is decided there.
			this.specyGroup = parseBoolean(jsonObject, "specy_group");
		} else {
			this.specyGroup = null;
		}
		if(jsonObject.has("gallery")) {
			// Parsed exactly like flower_images below into FlowerImage entries. The two lists are
			// separate fields, and only flower_images is required.
			array = jsonObject.getJSONArray("gallery");
			this.gallery = new ArrayList<FlowerImage>();
			for(int i = 0; i < array.length(); i++) {
				Object obj = array.get(i);
				object = (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) ? new JSONObject() : (JSONObject)obj;
				FlowerImage value = new FlowerImage(object);
				this.gallery.add(value);
			}
		} else {
			this.gallery = null;
		}
		if(jsonObject.has("layouts")) {
			array = jsonObject.getJSONArray("layouts");
			this.layouts = new ArrayList<Layout>();
			for(int i = 0; i < array.length(); i++) {
				Object obj = array.get(i);
				object = (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) ? new JSONObject() : (JSONObject)obj;
				Layout value = new Layout(object);
				this.layouts.add(value);
			}
		} else {
			this.layouts = null;
		}
		if(jsonObject.has("cms_contents")) {
			array = jsonObject.getJSONArray("cms_contents");
			this.cmsContents = new ArrayList<CmsContent>();
			for(int i = 0; i < array.length(); i++) {
				Object obj = array.get(i);
				object = (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) ? new JSONObject() : (JSONObject)obj;
				CmsContent value = new CmsContent(object);
				this.cmsContents.add(value);
			}
		} else {
			this.cmsContents = null;
		}
		if(jsonObject.has("harm_info")) {
			array = jsonObject.getJSONArray("harm_info");
			this.harmInfo = new ArrayList<Field>();
			for(int i = 0; i < array.length(); i++) {
				Object obj = array.get(i);
				object = (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) ? new JSONObject() : (JSONObject)obj;
				// Field here is the type used in this package that is built from a JSONObject, not
				// java.lang.reflect.Field, which this file does not import.
				Field value = new Field(object);
				this.harmInfo.add(value);
			}
		} else {
			this.harmInfo = null;
		}
		if(jsonObject.has("uid")) {
			this.uid = jsonObject.getString("uid");
		} else {
			this.uid = null;
		}
		if(jsonObject.has("name")) {
			this.name = jsonObject.getString("name");
		} else {
			// A record without a name is rejected outright, and the message names the model so the
			// failing payload can be traced.
			throw new ParameterCheckFailException("name is missing in model FlowerNameInfo");
		}
		if(jsonObject.has("desc")) {
			this.desc = jsonObject.getString("desc");
		} else {
			this.desc = null;
		}
		if(jsonObject.has("flower_images")) {
			array = jsonObject.getJSONArray("flower_images");
			this.flowerImages = new ArrayList<FlowerImage>();
			for(int i = 0; i < array.length(); i++) {
				Object obj = array.get(i);
				object = (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) ? new JSONObject() : (JSONObject)obj;
				FlowerImage value = new FlowerImage(object);
				this.flowerImages.add(value);
			}
		} else {
			// The message uses the Java field name flowerImages, while the JSON key checked is
			// flower_images.
			throw new ParameterCheckFailException("flowerImages is missing in model FlowerNameInfo");
		}
		if(jsonObject.has("child_matches")) {
			array = jsonObject.getJSONArray("child_matches");
			this.childMatches = new ArrayList<FlowerNameInfo>();
			for(int i = 0; i < array.length(); i++) {
				Object obj = array.get(i);
				object = (obj instanceof JSONArray && ((JSONArray)obj).length() == 0) ? new JSONObject() : (JSONObject)obj;
				// Recursive parse: a child's own child_matches are parsed the same way to any
				// depth, and a missing name or flower_images in any child fails the parent.
				FlowerNameInfo value = new FlowerNameInfo(object);
				this.childMatches.add(value);
			}
		} else {
			this.childMatches = null;
		}
		if(jsonObject.has("classify_value")) {
			this.classifyValue = jsonObject.getDouble("classify_value");
		} else {
			this.classifyValue = null;
		}
		if(jsonObject.has("collected")) {
			// Uses parseBoolean like specy_group; an absent key leaves collected null rather than
			// false.
			this.collected = parseBoolean(jsonObject, "collected");
		} else {
			this.collected = null;
		}
		if(jsonObject.has("collect_count")) {
			this.collectCount = jsonObject.getInt("collect_count");
		} else {
			this.collectCount = null;
		}
		if(jsonObject.has("flower_language")) {
			this.flowerLanguage = jsonObject.getString("flower_language");
		} else {
			this.flowerLanguage = null;
		}
		// Emits the finished object once, so the subject holds it as its latest value. A binder
		// registered later through registerUpdateBinder receives this instance as soon as it
		// subscribes, because a BehaviorSubject replays its most recent item.
		this.triggerSubscription();
	}

	/**
	 * Maps the Java field names, not the JSON keys, of the seven list-valued fields to their
	 * element classes; scalar and enum fields such as type are not listed. A new HashMap is built
	 * on every call, so callers may modify the result.
	 */
	public static Map<String, Class> getComponentTypes() {
		Map<String, Class> types = new HashMap<String, Class>();
		types.put("plantAllNames", LibNames.class);
		types.put("gallery", FlowerImage.class);
		types.put("layouts", Layout.class);
		types.put("cmsContents", CmsContent.class);
		types.put("harmInfo", Field.class);
		types.put("flowerImages", FlowerImage.class);
		types.put("childMatches", FlowerNameInfo.class);
		return types;
	}

	///@suppress
	public static List<Map> getJsonArrayMap(List<FlowerNameInfo> input) {
		// Converts each element with the no-argument getJsonMap, so these maps always omit null
		// fields. An empty list yields an empty list, two records yield two maps in the same
		// order, and a null input throws NullPointerException in the loop.
		List<Map> map = new ArrayList<Map>();
		for(FlowerNameInfo v : input) {
			map.add(v.getJsonMap());
		}
		return map;
	}

	/**
	 * Latest-value broadcaster behind registerUpdateBinder and triggerSubscription. writeObject
	 * does not write it, and deserialization does not run this class's field initializers, so
	 * readObject must create a new one before anything emits to it.
	 */
	BehaviorSubject<FlowerNameInfo> _subject = BehaviorSubject.create();

	/**
	 * Reads values in exactly the order writeObject writes them. Reordering, adding or removing a
	 * field in one method but not the other misaligns every later read and makes the casts fail.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Recreates the subject; without this the field would be null after deserialization and
		// the first setter would throw NullPointerException.
		_subject = BehaviorSubject.create();
		// Inherited state written first by writeObject. It has no fallback, so a stream that lacks
		// it fails here.
		this._created_at = (Date)in.readObject();
		// For an optional field, an OptionalDataException is printed and the field becomes null.
		// ObjectInputStream throws it when the custom data ends or primitive data stands where an
		// object is expected. If the data ends early, each optional field after that point becomes
		// null up to the next required read, name or flowerImages, whose exception is not caught
		// and ends deserialization.
		try {
			this.latin = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.latin = null;
		}
		try {
			this.genus = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.genus = null;
		}
		try {
			this.family = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.family = null;
		}
		try {
			this.nameAlias = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.nameAlias = null;
		}
		try {
			this.speciesAlias = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.speciesAlias = null;
		}
		try {
			this.wikiUrl = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.wikiUrl = null;
		}
		try {
			// The enum comes back through Java's enum deserialization by constant name, not
			// through the integer code used in JSON.
			this.type = (ItemSpeciesType)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.type = null;
		}
		try {
			// Unchecked cast: generics are erased, so the element type is not verified here and a
			// wrong element type shows up only when an element is used.
			this.plantAllNames = (List<LibNames>)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.plantAllNames = null;
		}
		try {
			this.genusLatinName = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.genusLatinName = null;
		}
		try {
			this.genusAlias = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.genusAlias = null;
		}
		try {
			this.familyLatinName = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.familyLatinName = null;
		}
		try {
			this.familyAlias = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.familyAlias = null;
		}
		try {
			this.order = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.order = null;
		}
		try {
			this.orderLatinName = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.orderLatinName = null;
		}
		try {
			this.orderAlias = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.orderAlias = null;
		}
		try {
			this.className = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.className = null;
		}
		try {
			this.classLatinName = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.classLatinName = null;
		}
		try {
			this.classAlias = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.classAlias = null;
		}
		try {
			this.phylumName = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.phylumName = null;
		}
		try {
			this.phylumLatinName = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.phylumLatinName = null;
		}
		try {
			this.phylumAlias = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.phylumAlias = null;
		}
		try {
			this.kingdomAlias = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.kingdomAlias = null;
		}
		try {
			this.libKingdom = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.libKingdom = null;
		}
		try {
			this.libPhylum = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.libPhylum = null;
		}
		try {
			this.libClass = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.libClass = null;
		}
		try {
			this.libOrder = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.libOrder = null;
		}
		try {
			this.specyGroup = (Boolean)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.specyGroup = null;
		}
		try {
			this.gallery = (List<FlowerImage>)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.gallery = null;
		}
		try {
			this.layouts = (List<Layout>)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.layouts = null;
		}
		try {
			this.cmsContents = (List<CmsContent>)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.cmsContents = null;
		}
		try {
			this.harmInfo = (List<Field>)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.harmInfo = null;
		}
		try {
			this.uid = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.uid = null;
		}
		// Required field read without a catch, so an OptionalDataException here propagates out of
		// readObject and deserialization fails.
		this.name = (String)in.readObject();
		try {
			this.desc = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.desc = null;
		}
		// Required like name, with no fallback.
		this.flowerImages = (List<FlowerImage>)in.readObject();
		try {
			// Nested FlowerNameInfo objects go through this same readObject, each one recreating
			// its own subject.
			this.childMatches = (List<FlowerNameInfo>)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.childMatches = null;
		}
		try {
			this.classifyValue = (Double)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.classifyValue = null;
		}
		try {
			this.collected = (Boolean)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.collected = null;
		}
		try {
			this.collectCount = (Integer)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.collectCount = null;
		}
		try {
			this.flowerLanguage = (String)in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			this.flowerLanguage = null;
		}
	}

	/**
	 * Writes _created_at and then each field in declaration order, null values included, so
	 * readObject can rely on fixed positions. _subject and its subscribers are not written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(this._created_at);
		out.writeObject(this.latin);
		out.writeObject(this.genus);
		out.writeObject(this.family);
		out.writeObject(this.nameAlias);
		out.writeObject(this.speciesAlias);
		out.writeObject(this.wikiUrl);
		// Java serializes an enum constant by its name, not by the integer code getJsonMap emits.
		out.writeObject(this.type);
		// Lists are written as whatever List implementation they hold; every element must be
		// Serializable, or writing fails with NotSerializableException.
		out.writeObject(this.plantAllNames);
		out.writeObject(this.genusLatinName);
		out.writeObject(this.genusAlias);
		out.writeObject(this.familyLatinName);
		out.writeObject(this.familyAlias);
		out.writeObject(this.order);
		out.writeObject(this.orderLatinName);
		out.writeObject(this.orderAlias);
		out.writeObject(this.className);
		out.writeObject(this.classLatinName);
		out.writeObject(this.classAlias);
		out.writeObject(this.phylumName);
		out.writeObject(this.phylumLatinName);
		out.writeObject(this.phylumAlias);
		out.writeObject(this.kingdomAlias);
		out.writeObject(this.libKingdom);
		out.writeObject(this.libPhylum);
		out.writeObject(this.libClass);
		out.writeObject(this.libOrder);
		out.writeObject(this.specyGroup);
		out.writeObject(this.gallery);
		out.writeObject(this.layouts);
		out.writeObject(this.cmsContents);
		out.writeObject(this.harmInfo);
		out.writeObject(this.uid);
		out.writeObject(this.name);
		out.writeObject(this.desc);
		out.writeObject(this.flowerImages);
		out.writeObject(this.childMatches);
		out.writeObject(this.classifyValue);
		out.writeObject(this.collected);
		out.writeObject(this.collectCount);
		out.writeObject(this.flowerLanguage);
	}

	///@suppress
	public FlowerNameInfo clone() {
		// Starts from the no-argument constructor, so the copy gets its own fresh subject with no
		// subscribers and no emitted value; the source's binders are not carried over.
		FlowerNameInfo copy = new FlowerNameInfo();
		cloneTo(copy);
		return copy;
	}

	/**
	 * Fills the target field by field. It is final, so subclasses cannot change how these fields
	 * are copied, and a target that is not a FlowerNameInfo makes the cast throw
	 * ClassCastException.
	 */
	@Override
	protected final void cloneTo(Object target) {
		FlowerNameInfo copy = (FlowerNameInfo)target;
		// Base-class state is handed to the inherited cloneTo before this class's own fields are
		// copied.
		super.cloneTo(copy);
		// Each non-null value passes through the inherited cloneField; a null stays null without
		// calling it.
		copy.latin = null == this.latin ? null : cloneField(this.latin);
		copy.genus = null == this.genus ? null : cloneField(this.genus);
		copy.family = null == this.family ? null : cloneField(this.family);
		copy.nameAlias = null == this.nameAlias ? null : cloneField(this.nameAlias);
		copy.speciesAlias = null == this.speciesAlias ? null : cloneField(this.speciesAlias);
		copy.wikiUrl = null == this.wikiUrl ? null : cloneField(this.wikiUrl);
		copy.type = null == this.type ? null : cloneField(this.type);
		if(null == this.plantAllNames) {
			copy.plantAllNames = null;
		} else {
			// Lists are rebuilt as new ArrayLists whatever type the source held, so adding to or
			// removing from the copy's list never touches the original. Elements go through
			// cloneField one by one in order, and an empty list stays empty rather than becoming
			// null.
			copy.plantAllNames = new ArrayList<LibNames>();
			for(LibNames v : this.plantAllNames) {
				copy.plantAllNames.add(cloneField(v));
			}
		}
		copy.genusLatinName = null == this.genusLatinName ? null : cloneField(this.genusLatinName);
		copy.genusAlias = null == this.genusAlias ? null : cloneField(this.genusAlias);
		copy.familyLatinName = null == this.familyLatinName ? null : cloneField(this.familyLatinName);
		copy.familyAlias = null == this.familyAlias ? null : cloneField(this.familyAlias);
		copy.order = null == this.order ? null : cloneField(this.order);
		copy.orderLatinName = null == this.orderLatinName ? null : cloneField(this.orderLatinName);
		copy.orderAlias = null == this.orderAlias ? null : cloneField(this.orderAlias);
		copy.className = null == this.className ? null : cloneField(this.className);
		copy.classLatinName = null == this.classLatinName ? null : cloneField(this.classLatinName);
		copy.classAlias = null == this.classAlias ? null : cloneField(this.classAlias);
		copy.phylumName = null == this.phylumName ? null : cloneField(this.phylumName);
		copy.phylumLatinName = null == this.phylumLatinName ? null : cloneField(this.phylumLatinName);
		copy.phylumAlias = null == this.phylumAlias ? null : cloneField(this.phylumAlias);
		copy.kingdomAlias = null == this.kingdomAlias ? null : cloneField(this.kingdomAlias);
		copy.libKingdom = null == this.libKingdom ? null : cloneField(this.libKingdom);
		copy.libPhylum = null == this.libPhylum ? null : cloneField(this.libPhylum);
		copy.libClass = null == this.libClass ? null : cloneField(this.libClass);
		copy.libOrder = null == this.libOrder ? null : cloneField(this.libOrder);
		copy.specyGroup = null == this.specyGroup ? null : cloneField(this.specyGroup);
		if(null == this.gallery) {
			copy.gallery = null;
		} else {
			copy.gallery = new ArrayList<FlowerImage>();
			for(FlowerImage v : this.gallery) {
				copy.gallery.add(cloneField(v));
			}
		}
		if(null == this.layouts) {
			copy.layouts = null;
		} else {
			copy.layouts = new ArrayList<Layout>();
			for(Layout v : this.layouts) {
				copy.layouts.add(cloneField(v));
			}
		}
		if(null == this.cmsContents) {
			copy.cmsContents = null;
		} else {
			copy.cmsContents = new ArrayList<CmsContent>();
			for(CmsContent v : this.cmsContents) {
				copy.cmsContents.add(cloneField(v));
			}
		}
		if(null == this.harmInfo) {
			copy.harmInfo = null;
		} else {
			copy.harmInfo = new ArrayList<Field>();
			for(Field v : this.harmInfo) {
				copy.harmInfo.add(cloneField(v));
			}
		}
		copy.uid = null == this.uid ? null : cloneField(this.uid);
		copy.name = null == this.name ? null : cloneField(this.name);
		copy.desc = null == this.desc ? null : cloneField(this.desc);
		if(null == this.flowerImages) {
			copy.flowerImages = null;
		} else {
			copy.flowerImages = new ArrayList<FlowerImage>();
			for(FlowerImage v : this.flowerImages) {
				copy.flowerImages.add(cloneField(v));
			}
		}
		if(null == this.childMatches) {
			copy.childMatches = null;
		} else {
			copy.childMatches = new ArrayList<FlowerNameInfo>();
			for(FlowerNameInfo v : this.childMatches) {
				copy.childMatches.add(cloneField(v));
			}
		}
		copy.classifyValue = null == this.classifyValue ? null : cloneField(this.classifyValue);
		copy.collected = null == this.collected ? null : cloneField(this.collected);
		copy.collectCount = null == this.collectCount ? null : cloneField(this.collectCount);
		copy.flowerLanguage = null == this.flowerLanguage ? null : cloneField(this.flowerLanguage);
	}

	///@suppress
	public boolean equals(Object obj) {
		// Compares every field of this class with null-aware equality and returns false at the
		// first difference; _created_at and other base-class state are not compared. For example,
		// two records equal except for collectCount 3 against null fail at the collectCount check.
		if(null == obj) {
			return false;
		}
		// Uses instanceof rather than a class comparison, so a subclass instance holding the same
		// values can compare equal.
		if(!(obj instanceof FlowerNameInfo)) {
			return false;
		}
		FlowerNameInfo v = (FlowerNameInfo)obj;
		// With the two checks per field, both null counts as equal, one null as unequal, and
		// otherwise the value's own equals decides.
		if(null == this.latin && null != v.latin) {
			return false;
		}
		if(null != this.latin && !this.latin.equals(v.latin)) {
			return false;
		}
		if(null == this.genus && null != v.genus) {
			return false;
		}
		if(null != this.genus && !this.genus.equals(v.genus)) {
			return false;
		}
		if(null == this.family && null != v.family) {
			return false;
		}
		if(null != this.family && !this.family.equals(v.family)) {
			return false;
		}
		if(null == this.nameAlias && null != v.nameAlias) {
			return false;
		}
		if(null != this.nameAlias && !this.nameAlias.equals(v.nameAlias)) {
			return false;
		}
		if(null == this.speciesAlias && null != v.speciesAlias) {
			return false;
		}
		if(null != this.speciesAlias && !this.speciesAlias.equals(v.speciesAlias)) {
			return false;
		}
		if(null == this.wikiUrl && null != v.wikiUrl) {
			return false;
		}
		if(null != this.wikiUrl && !this.wikiUrl.equals(v.wikiUrl)) {
			return false;
		}
		if(null == this.type && null != v.type) {
			return false;
		}
		if(null != this.type && !this.type.equals(v.type)) {
			return false;
		}
		if(null == this.plantAllNames && null != v.plantAllNames) {
			return false;
		}
		// List.equals compares size and then elements pairwise in order, so the same LibNames
		// entries in a different order make the records unequal, and a null list never equals an
		// empty one.
		if(null != this.plantAllNames && !this.plantAllNames.equals(v.plantAllNames)) {
			return false;
		}
		if(null == this.genusLatinName && null != v.genusLatinName) {
			return false;
		}
		if(null != this.genusLatinName && !this.genusLatinName.equals(v.genusLatinName)) {
			return false;
		}
		if(null == this.genusAlias && null != v.genusAlias) {
			return false;
		}
		if(null != this.genusAlias && !this.genusAlias.equals(v.genusAlias)) {
			return false;
		}
		if(null == this.familyLatinName && null != v.familyLatinName) {
			return false;
		}
		if(null != this.familyLatinName && !this.familyLatinName.equals(v.familyLatinName)) {
			return false;
		}
		if(null == this.familyAlias && null != v.familyAlias) {
			return false;
		}
		if(null != this.familyAlias && !this.familyAlias.equals(v.familyAlias)) {
			return false;
		}
		if(null == this.order && null != v.order) {
			return false;
		}
		if(null != this.order && !this.order.equals(v.order)) {
			return false;
		}
		if(null == this.orderLatinName && null != v.orderLatinName) {
			return false;
		}
		if(null != this.orderLatinName && !this.orderLatinName.equals(v.orderLatinName)) {
			return false;
		}
		if(null == this.orderAlias && null != v.orderAlias) {
			return false;
		}
		if(null != this.orderAlias && !this.orderAlias.equals(v.orderAlias)) {
			return false;
		}
		if(null == this.className && null != v.className) {
			return false;
		}
		if(null != this.className && !this.className.equals(v.className)) {
			return false;
		}
		if(null == this.classLatinName && null != v.classLatinName) {
			return false;
		}
		if(null != this.classLatinName && !this.classLatinName.equals(v.classLatinName)) {
			return false;
		}
		if(null == this.classAlias && null != v.classAlias) {
			return false;
		}
		if(null != this.classAlias && !this.classAlias.equals(v.classAlias)) {
			return false;
		}
		if(null == this.phylumName && null != v.phylumName) {
			return false;
		}
		if(null != this.phylumName && !this.phylumName.equals(v.phylumName)) {
			return false;
		}
		if(null == this.phylumLatinName && null != v.phylumLatinName) {
			return false;
		}
		if(null != this.phylumLatinName && !this.phylumLatinName.equals(v.phylumLatinName)) {
			return false;
		}
		if(null == this.phylumAlias && null != v.phylumAlias) {
			return false;
		}
		if(null != this.phylumAlias && !this.phylumAlias.equals(v.phylumAlias)) {
			return false;
		}
		if(null == this.kingdomAlias && null != v.kingdomAlias) {
			return false;
		}
		if(null != this.kingdomAlias && !this.kingdomAlias.equals(v.kingdomAlias)) {
			return false;
		}
		if(null == this.libKingdom && null != v.libKingdom) {
			return false;
		}
		if(null != this.libKingdom && !this.libKingdom.equals(v.libKingdom)) {
			return false;
		}
		if(null == this.libPhylum && null != v.libPhylum) {
			return false;
		}
		if(null != this.libPhylum && !this.libPhylum.equals(v.libPhylum)) {
			return false;
		}
		if(null == this.libClass && null != v.libClass) {
			return false;
		}
		if(null != this.libClass && !this.libClass.equals(v.libClass)) {
			return false;
		}
		if(null == this.libOrder && null != v.libOrder) {
			return false;
		}
		if(null != this.libOrder && !this.libOrder.equals(v.libOrder)) {
			return false;
		}
		if(null == this.specyGroup && null != v.specyGroup) {
			return false;
		}
		if(null != this.specyGroup && !this.specyGroup.equals(v.specyGroup)) {
			return false;
		}
		if(null == this.gallery && null != v.gallery) {
			return false;
		}
		if(null != this.gallery && !this.gallery.equals(v.gallery)) {
			return false;
		}
		if(null == this.layouts && null != v.layouts) {
			return false;
		}
		if(null != this.layouts && !this.layouts.equals(v.layouts)) {
			return false;
		}
		if(null == this.cmsContents && null != v.cmsContents) {
			return false;
		}
		if(null != this.cmsContents && !this.cmsContents.equals(v.cmsContents)) {
			return false;
		}
		if(null == this.harmInfo && null != v.harmInfo) {
			return false;
		}
		if(null != this.harmInfo && !this.harmInfo.equals(v.harmInfo)) {
			return false;
		}
		if(null == this.uid && null != v.uid) {
			return false;
		}
		if(null != this.uid && !this.uid.equals(v.uid)) {
			return false;
		}
		if(null == this.name && null != v.name) {
			return false;
		}
		if(null != this.name && !this.name.equals(v.name)) {
			return false;
		}
		if(null == this.desc && null != v.desc) {
			return false;
		}
		if(null != this.desc && !this.desc.equals(v.desc)) {
			return false;
		}
		if(null == this.flowerImages && null != v.flowerImages) {
			return false;
		}
		if(null != this.flowerImages && !this.flowerImages.equals(v.flowerImages)) {
			return false;
		}
		if(null == this.childMatches && null != v.childMatches) {
			return false;
		}
		if(null != this.childMatches && !this.childMatches.equals(v.childMatches)) {
			return false;
		}
		if(null == this.classifyValue && null != v.classifyValue) {
			return false;
		}
		// Double.equals compares bit patterns, so 0.0 and -0.0 count as different while two NaN
		// values count as equal.
		if(null != this.classifyValue && !this.classifyValue.equals(v.classifyValue)) {
			return false;
		}
		if(null == this.collected && null != v.collected) {
			return false;
		}
		if(null != this.collected && !this.collected.equals(v.collected)) {
			return false;
		}
		if(null == this.collectCount && null != v.collectCount) {
			return false;
		}
		if(null != this.collectCount && !this.collectCount.equals(v.collectCount)) {
			return false;
		}
		if(null == this.flowerLanguage && null != v.flowerLanguage) {
			return false;
		}
		if(null != this.flowerLanguage && !this.flowerLanguage.equals(v.flowerLanguage)) {
			return false;
		}
		return true;
	}

	@Bindable
	public List<FlowerNameInfo> getChildMatches() {
		return this.childMatches;
	}

	@Bindable
	public String getClassAlias() {
		return this.classAlias;
	}

	@Bindable
	public String getClassLatinName() {
		return this.classLatinName;
	}

	@Bindable
	public String getClassName() {
		return this.className;
	}

	@Bindable
	public Double getClassifyValue() {
		return this.classifyValue;
	}

	@Bindable
	public List<CmsContent> getCmsContents() {
		return this.cmsContents;
	}

	@Bindable
	public Integer getCollectCount() {
		return this.collectCount;
	}

	@Bindable
	public Boolean getCollected() {
		return this.collected;
	}

	@Bindable
	public String getDesc() {
		return this.desc;
	}

	@Bindable
	public String getFamily() {
		return this.family;
	}

	@Bindable
	public String getFamilyAlias() {
		return this.familyAlias;
	}

	@Bindable
	public String getFamilyLatinName() {
		return this.familyLatinName;
	}

	@Bindable
	public List<FlowerImage> getFlowerImages() {
		return this.flowerImages;
	}

	@Bindable
	public String getFlowerLanguage() {
		return this.flowerLanguage;
	}

	@Bindable
	public List<FlowerImage> getGallery() {
		return this.gallery;
	}

	@Bindable
	public String getGenus() {
		return this.genus;
	}

	@Bindable
	public String getGenusAlias() {
		return this.genusAlias;
	}

	@Bindable
	public String getGenusLatinName() {
		return this.genusLatinName;
	}

	@Bindable
	public List<Field> getHarmInfo() {
		return this.harmInfo;
	}

	///@suppress
	public Map getJsonMap() {
		// Shorthand that leaves absent fields out of the map entirely.
		return getJsonMap(false);
	}

	/**
	 * Builds a raw HashMap under the same snake_case keys the JSON constructor reads. A null field
	 * is left out unless includeNull is true, in which case its key maps to null: with latin null,
	 * getJsonMap(false) has no latin key, while getJsonMap(true) maps latin to null. Only this
	 * level honours includeNull; nested lists come from each element type's getJsonArrayMap.
	 */
	public Map getJsonMap(boolean includeNull) {
		Map map = new HashMap();
		if(null != this.latin) {
			map.put("latin",this.latin);
		} else if(includeNull) {
			map.put("latin", null);
		}
		if(null != this.genus) {
			map.put("genus",this.genus);
		} else if(includeNull) {
			map.put("genus", null);
		}
		if(null != this.family) {
			map.put("family",this.family);
		} else if(includeNull) {
			map.put("family", null);
		}
		if(null != this.nameAlias) {
			map.put("name_alias",this.nameAlias);
		} else if(includeNull) {
			map.put("name_alias", null);
		}
		if(null != this.speciesAlias) {
			map.put("species_alias",this.speciesAlias);
		} else if(includeNull) {
			map.put("species_alias", null);
		}
		if(null != this.wikiUrl) {
			map.put("wiki_url",this.wikiUrl);
		} else if(includeNull) {
			map.put("wiki_url", null);
		}
		if(null != this.type) {
			// Stores the enum's integer value field rather than the constant; the JSON constructor
			// reads this key as an int and maps it through fromValue.
			map.put("type", this.type.value);
		} else if(includeNull) {
			map.put("type", null);
		}
		if(null != this.plantAllNames) {
			map.put("plant_all_names", LibNames.getJsonArrayMap(this.plantAllNames));
		} else if(includeNull) {
			map.put("plant_all_names", null);
		}
		if(null != this.genusLatinName) {
			map.put("genus_latin_name",this.genusLatinName);
		} else if(includeNull) {
			map.put("genus_latin_name", null);
		}
		if(null != this.genusAlias) {
			map.put("genus_alias",this.genusAlias);
		} else if(includeNull) {
			map.put("genus_alias", null);
		}
		if(null != this.familyLatinName) {
			map.put("family_latin_name",this.familyLatinName);
		} else if(includeNull) {
			map.put("family_latin_name", null);
		}
		if(null != this.familyAlias) {
			map.put("family_alias",this.familyAlias);
		} else if(includeNull) {
			map.put("family_alias", null);
		}
		if(null != this.order) {
			map.put("order",this.order);
		} else if(includeNull) {
			map.put("order", null);
		}
		if(null != this.orderLatinName) {
			map.put("order_latin_name",this.orderLatinName);
		} else if(includeNull) {
			map.put("order_latin_name", null);
		}
		if(null != this.orderAlias) {
			map.put("order_alias",this.orderAlias);
		} else if(includeNull) {
			map.put("order_alias", null);
		}
		if(null != this.className) {
			map.put("class_name",this.className);
		} else if(includeNull) {
			map.put("class_name", null);
		}
		if(null != this.classLatinName) {
			map.put("class_latin_name",this.classLatinName);
		} else if(includeNull) {
			map.put("class_latin_name", null);
		}
		if(null != this.classAlias) {
			map.put("class_alias",this.classAlias);
		} else if(includeNull) {
			map.put("class_alias", null);
		}
		if(null != this.phylumName) {
			map.put("phylum_name",this.phylumName);
		} else if(includeNull) {
			map.put("phylum_name", null);
		}
		if(null != this.phylumLatinName) {
			map.put("phylum_latin_name",this.phylumLatinName);
		} else if(includeNull) {
			map.put("phylum_latin_name", null);
		}
		if(null != this.phylumAlias) {
			map.put("phylum_alias",this.phylumAlias);
		} else if(includeNull) {
			map.put("phylum_alias", null);
		}
		if(null != this.kingdomAlias) {
			map.put("kingdom_alias",this.kingdomAlias);
		} else if(includeNull) {
			map.put("kingdom_alias", null);
		}
		if(null != this.libKingdom) {
			map.put("lib_kingdom",this.libKingdom);
		} else if(includeNull) {
			map.put("lib_kingdom", null);
		}
		if(null != this.libPhylum) {
			map.put("lib_phylum",this.libPhylum);
		} else if(includeNull) {
			map.put("lib_phylum", null);
		}
		if(null != this.libClass) {
			map.put("lib_class",this.libClass);
		} else if(includeNull) {
			map.put("lib_class", null);
		}
		if(null != this.libOrder) {
			map.put("lib_order",this.libOrder);
		} else if(includeNull) {
			map.put("lib_order", null);
		}
		if(null != this.specyGroup) {
			// Booleans become the integers 1 and 0, not true and false; a specyGroup of true is
			// written as 1.
			map.put("specy_group", this.specyGroup ? 1 : 0);
		} else if(includeNull) {
			map.put("specy_group", null);
		}
		if(null != this.gallery) {
			map.put("gallery", FlowerImage.getJsonArrayMap(this.gallery));
		} else if(includeNull) {
			map.put("gallery", null);
		}
		if(null != this.layouts) {
			map.put("layouts", Layout.getJsonArrayMap(this.layouts));
		} else if(includeNull) {
			map.put("layouts", null);
		}
		if(null != this.cmsContents) {
			map.put("cms_contents", CmsContent.getJsonArrayMap(this.cmsContents));
		} else if(includeNull) {
			map.put("cms_contents", null);
		}
		if(null != this.harmInfo) {
			map.put("harm_info", Field.getJsonArrayMap(this.harmInfo));
		} else if(includeNull) {
			map.put("harm_info", null);
		}
		if(null != this.uid) {
			map.put("uid",this.uid);
		} else if(includeNull) {
			map.put("uid", null);
		}
		if(null != this.name) {
			map.put("name",this.name);
		} else if(includeNull) {
			map.put("name", null);
		}
		if(null != this.desc) {
			map.put("desc",this.desc);
		} else if(includeNull) {
			map.put("desc", null);
		}
		if(null != this.flowerImages) {
			map.put("flower_images", FlowerImage.getJsonArrayMap(this.flowerImages));
		} else if(includeNull) {
			map.put("flower_images", null);
		}
		if(null != this.childMatches) {
			// Recursion through this class's getJsonArrayMap, so each child map omits its null
			// fields even when includeNull is true at this level.
			map.put("child_matches", FlowerNameInfo.getJsonArrayMap(this.childMatches));
		} else if(includeNull) {
			map.put("child_matches", null);
		}
		if(null != this.classifyValue) {
			map.put("classify_value",this.classifyValue);
		} else if(includeNull) {
			map.put("classify_value", null);
		}
		if(null != this.collected) {
			map.put("collected", this.collected ? 1 : 0);
		} else if(includeNull) {
			map.put("collected", null);
		}
		if(null != this.collectCount) {
			map.put("collect_count",this.collectCount);
		} else if(includeNull) {
			map.put("collect_count", null);
		}
		if(null != this.flowerLanguage) {
			map.put("flower_language",this.flowerLanguage);
		} else if(includeNull) {
			map.put("flower_language", null);
		}
		return map;
	}

	@Bindable
	public String getKingdomAlias() {
		return this.kingdomAlias;
	}

	@Bindable
	public String getLatin() {
		return this.latin;
	}

	@Bindable
	public List<Layout> getLayouts() {
		return this.layouts;
	}

	@Bindable
	public String getLibClass() {
		return this.libClass;
	}

	@Bindable
	public String getLibKingdom() {
		return this.libKingdom;
	}

	@Bindable
	public String getLibOrder() {
		return this.libOrder;
	}

	@Bindable
	public String getLibPhylum() {
		return this.libPhylum;
	}

	@Bindable
	public String getName() {
		return this.name;
	}

	@Bindable
	public String getNameAlias() {
		return this.nameAlias;
	}

	@Bindable
	public String getOrder() {
		return this.order;
	}

	@Bindable
	public String getOrderAlias() {
		return this.orderAlias;
	}

	@Bindable
	public String getOrderLatinName() {
		return this.orderLatinName;
	}

	@Bindable
	public String getPhylumAlias() {
		return this.phylumAlias;
	}

	@Bindable
	public String getPhylumLatinName() {
		return this.phylumLatinName;
	}

	@Bindable
	public String getPhylumName() {
		return this.phylumName;
	}

	@Bindable
	public List<LibNames> getPlantAllNames() {
		return this.plantAllNames;
	}

	@Bindable
	public String getSpeciesAlias() {
		return this.speciesAlias;
	}

	@Bindable
	public Boolean getSpecyGroup() {
		return this.specyGroup;
	}

	@Bindable
	public ItemSpeciesType getType() {
		return this.type;
	}

	@Bindable
	public String getUid() {
		return this.uid;
	}

	@Bindable
	public String getWikiUrl() {
		return this.wikiUrl;
	}

	/**
	 * Boolean-style alias of getCollected that still returns the boxed value, which is null when
	 * collected was absent; unboxing that into a primitive boolean throws NullPointerException.
	 */
	public Boolean isCollected() {
		return getCollected();
	}

	/**
	 * Same null behaviour as isCollected, for specyGroup.
	 */
	public Boolean isSpecyGroup() {
		return getSpecyGroup();
	}

	///@suppress
	public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerNameInfo> modelUpdateBinder) {
		// Wraps the binder in a Subscriber whose onNext passes each emitted record to bind and
		// whose completion and error callbacks do nothing. Because the subject replays its latest
		// item, the binder runs at once if anything has been emitted, and again after every public
		// setter and every updateFrom. The subject keeps a reference to the binder until the
		// returned Subscription is unsubscribed.
		return _subject.subscribe(new Subscriber<FlowerNameInfo>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable throwable) {
			}

			@Override
			public void onNext(FlowerNameInfo dataSource) {
				// Runs synchronously on the thread that called triggerSubscription, since no
				// scheduler is applied to this subscription.
				modelUpdateBinder.bind(dataSource);
			}
		});
	}

	///@suppress
	public Subscription registerUpdateBinder(ModelUpdateBinder<FlowerNameInfo> modelUpdateBinder, boolean triggerNow) {
		// Subscribes first, then optionally binds this instance directly. If the subject already
		// holds a value, the subscription has already delivered it, so with triggerNow true the
		// binder is called once by the replay and once here.
		Subscription subscription = registerUpdateBinder(modelUpdateBinder);
		if(triggerNow) {
			modelUpdateBinder.bind(this);
		}
		return subscription;
	}

	/**
	 * Every public setter follows one pattern: the Impl method stores the value and raises that
	 * property's data-binding change, then triggerSubscription pushes the whole record to every
	 * registered binder. The given list is stored by reference, not copied.
	 */
	public void setChildMatches(List<FlowerNameInfo> value) {
		setChildMatchesImpl(value);
		triggerSubscription();
	}

	/**
	 * Impl setters change one field and notify data binding without emitting to the subject;
	 * updateFrom uses them so that a bulk update emits only once.
	 */
	protected void setChildMatchesImpl(List<FlowerNameInfo> value) {
		this.childMatches = value;
		notifyPropertyChanged(BR.childMatches);
	}

	public void setClassAlias(String value) {
		setClassAliasImpl(value);
		triggerSubscription();
	}

	protected void setClassAliasImpl(String value) {
		this.classAlias = value;
		notifyPropertyChanged(BR.classAlias);
	}

	public void setClassLatinName(String value) {
		setClassLatinNameImpl(value);
		triggerSubscription();
	}

	protected void setClassLatinNameImpl(String value) {
		this.classLatinName = value;
		notifyPropertyChanged(BR.classLatinName);
	}

	public void setClassName(String value) {
		setClassNameImpl(value);
		triggerSubscription();
	}

	protected void setClassNameImpl(String value) {
		this.className = value;
		notifyPropertyChanged(BR.className);
	}

	public void setClassifyValue(Double value) {
		setClassifyValueImpl(value);
		triggerSubscription();
	}

	protected void setClassifyValueImpl(Double value) {
		this.classifyValue = value;
		notifyPropertyChanged(BR.classifyValue);
	}

	public void setCmsContents(List<CmsContent> value) {
		setCmsContentsImpl(value);
		triggerSubscription();
	}

	protected void setCmsContentsImpl(List<CmsContent> value) {
		this.cmsContents = value;
		notifyPropertyChanged(BR.cmsContents);
	}

	/**
	 * A null count is accepted and stored; getJsonMap then omits collect_count unless includeNull
	 * is true.
	 */
	public void setCollectCount(Integer value) {
		setCollectCountImpl(value);
		triggerSubscription();
	}

	protected void setCollectCountImpl(Integer value) {
		this.collectCount = value;
		notifyPropertyChanged(BR.collectCount);
	}

	public void setCollected(Boolean value) {
		setCollectedImpl(value);
		triggerSubscription();
	}

	protected void setCollectedImpl(Boolean value) {
		this.collected = value;
		notifyPropertyChanged(BR.collected);
	}

	public void setDesc(String value) {
		setDescImpl(value);
		triggerSubscription();
	}

	protected void setDescImpl(String value) {
		this.desc = value;
		notifyPropertyChanged(BR.desc);
	}

	public void setFamily(String value) {
		setFamilyImpl(value);
		triggerSubscription();
	}

	public void setFamilyAlias(String value) {
		setFamilyAliasImpl(value);
		triggerSubscription();
	}

	protected void setFamilyAliasImpl(String value) {
		this.familyAlias = value;
		notifyPropertyChanged(BR.familyAlias);
	}

	protected void setFamilyImpl(String value) {
		this.family = value;
		notifyPropertyChanged(BR.family);
	}

	public void setFamilyLatinName(String value) {
		setFamilyLatinNameImpl(value);
		triggerSubscription();
	}

	protected void setFamilyLatinNameImpl(String value) {
		this.familyLatinName = value;
		notifyPropertyChanged(BR.familyLatinName);
	}

	/**
	 * Accepts null or an empty list with no check, although the JSON constructor requires the
	 * flower_images key; a null list is then left out by getJsonMap(false).
	 */
	public void setFlowerImages(List<FlowerImage> value) {
		setFlowerImagesImpl(value);
		triggerSubscription();
	}

	protected void setFlowerImagesImpl(List<FlowerImage> value) {
		this.flowerImages = value;
		notifyPropertyChanged(BR.flowerImages);
	}

	public void setFlowerLanguage(String value) {
		setFlowerLanguageImpl(value);
		triggerSubscription();
	}

	protected void setFlowerLanguageImpl(String value) {
		this.flowerLanguage = value;
		notifyPropertyChanged(BR.flowerLanguage);
	}

	public void setGallery(List<FlowerImage> value) {
		setGalleryImpl(value);
		triggerSubscription();
	}

	protected void setGalleryImpl(List<FlowerImage> value) {
		this.gallery = value;
		notifyPropertyChanged(BR.gallery);
	}

	public void setGenus(String value) {
		setGenusImpl(value);
		triggerSubscription();
	}

	public void setGenusAlias(String value) {
		setGenusAliasImpl(value);
		triggerSubscription();
	}

	protected void setGenusAliasImpl(String value) {
		this.genusAlias = value;
		notifyPropertyChanged(BR.genusAlias);
	}

	protected void setGenusImpl(String value) {
		this.genus = value;
		notifyPropertyChanged(BR.genus);
	}

	public void setGenusLatinName(String value) {
		setGenusLatinNameImpl(value);
		triggerSubscription();
	}

	protected void setGenusLatinNameImpl(String value) {
		this.genusLatinName = value;
		notifyPropertyChanged(BR.genusLatinName);
	}

	public void setHarmInfo(List<Field> value) {
		setHarmInfoImpl(value);
		triggerSubscription();
	}

	protected void setHarmInfoImpl(List<Field> value) {
		this.harmInfo = value;
		notifyPropertyChanged(BR.harmInfo);
	}

	public void setKingdomAlias(String value) {
		setKingdomAliasImpl(value);
		triggerSubscription();
	}

	protected void setKingdomAliasImpl(String value) {
		this.kingdomAlias = value;
		notifyPropertyChanged(BR.kingdomAlias);
	}

	public void setLatin(String value) {
		setLatinImpl(value);
		triggerSubscription();
	}

	protected void setLatinImpl(String value) {
		this.latin = value;
		notifyPropertyChanged(BR.latin);
	}

	public void setLayouts(List<Layout> value) {
		setLayoutsImpl(value);
		triggerSubscription();
	}

	protected void setLayoutsImpl(List<Layout> value) {
		this.layouts = value;
		notifyPropertyChanged(BR.layouts);
	}

	public void setLibClass(String value) {
		setLibClassImpl(value);
		triggerSubscription();
	}

	protected void setLibClassImpl(String value) {
		this.libClass = value;
		notifyPropertyChanged(BR.libClass);
	}

	public void setLibKingdom(String value) {
		setLibKingdomImpl(value);
		triggerSubscription();
	}

	protected void setLibKingdomImpl(String value) {
		this.libKingdom = value;
		notifyPropertyChanged(BR.libKingdom);
	}

	public void setLibOrder(String value) {
		setLibOrderImpl(value);
		triggerSubscription();
	}

	protected void setLibOrderImpl(String value) {
		this.libOrder = value;
		notifyPropertyChanged(BR.libOrder);
	}

	public void setLibPhylum(String value) {
		setLibPhylumImpl(value);
		triggerSubscription();
	}

	protected void setLibPhylumImpl(String value) {
		this.libPhylum = value;
		notifyPropertyChanged(BR.libPhylum);
	}

	/**
	 * Accepts null even though the JSON constructor requires name. A null name is then omitted by
	 * getJsonMap(false), while writeObject and readObject still carry it as a null.
	 */
	public void setName(String value) {
		setNameImpl(value);
		triggerSubscription();
	}

	public void setNameAlias(String value) {
		setNameAliasImpl(value);
		triggerSubscription();
	}

	protected void setNameAliasImpl(String value) {
		this.nameAlias = value;
		notifyPropertyChanged(BR.nameAlias);
	}

	protected void setNameImpl(String value) {
		this.name = value;
		notifyPropertyChanged(BR.name);
	}

	public void setOrder(String value) {
		setOrderImpl(value);
		triggerSubscription();
	}

	public void setOrderAlias(String value) {
		setOrderAliasImpl(value);
		triggerSubscription();
	}

	protected void setOrderAliasImpl(String value) {
		this.orderAlias = value;
		notifyPropertyChanged(BR.orderAlias);
	}

	protected void setOrderImpl(String value) {
		this.order = value;
		notifyPropertyChanged(BR.order);
	}

	public void setOrderLatinName(String value) {
		setOrderLatinNameImpl(value);
		triggerSubscription();
	}

	protected void setOrderLatinNameImpl(String value) {
		this.orderLatinName = value;
		notifyPropertyChanged(BR.orderLatinName);
	}

	public void setPhylumAlias(String value) {
		setPhylumAliasImpl(value);
		triggerSubscription();
	}

	protected void setPhylumAliasImpl(String value) {
		this.phylumAlias = value;
		notifyPropertyChanged(BR.phylumAlias);
	}

	public void setPhylumLatinName(String value) {
		setPhylumLatinNameImpl(value);
		triggerSubscription();
	}

	protected void setPhylumLatinNameImpl(String value) {
		this.phylumLatinName = value;
		notifyPropertyChanged(BR.phylumLatinName);
	}

	public void setPhylumName(String value) {
		setPhylumNameImpl(value);
		triggerSubscription();
	}

	protected void setPhylumNameImpl(String value) {
		this.phylumName = value;
		notifyPropertyChanged(BR.phylumName);
	}

	public void setPlantAllNames(List<LibNames> value) {
		setPlantAllNamesImpl(value);
		triggerSubscription();
	}

	protected void setPlantAllNamesImpl(List<LibNames> value) {
		this.plantAllNames = value;
		notifyPropertyChanged(BR.plantAllNames);
	}

	public void setSpeciesAlias(String value) {
		setSpeciesAliasImpl(value);
		triggerSubscription();
	}

	protected void setSpeciesAliasImpl(String value) {
		this.speciesAlias = value;
		notifyPropertyChanged(BR.speciesAlias);
	}

	public void setSpecyGroup(Boolean value) {
		setSpecyGroupImpl(value);
		triggerSubscription();
	}

	protected void setSpecyGroupImpl(Boolean value) {
		this.specyGroup = value;
		notifyPropertyChanged(BR.specyGroup);
	}

	/**
	 * Null clears the type; getJsonMap then writes no type key, or type mapped to null when
	 * includeNull is true.
	 */
	public void setType(ItemSpeciesType value) {
		setTypeImpl(value);
		triggerSubscription();
	}

	protected void setTypeImpl(ItemSpeciesType value) {
		this.type = value;
		notifyPropertyChanged(BR.type);
	}

	public void setUid(String value) {
		setUidImpl(value);
		triggerSubscription();
	}

	protected void setUidImpl(String value) {
		this.uid = value;
		notifyPropertyChanged(BR.uid);
	}

	public void setWikiUrl(String value) {
		setWikiUrlImpl(value);
		triggerSubscription();
	}

	protected void setWikiUrlImpl(String value) {
		this.wikiUrl = value;
		notifyPropertyChanged(BR.wikiUrl);
	}

	///@suppress
	void triggerSubscription() {
		// Emits this very instance, not a copy, so binders read the live fields. Every current
		// subscriber's onNext has run by the time this returns.
		_subject.onNext(this);
	}

	///@suppress
	public void updateFrom(FlowerNameInfo dataSource) {
		// Clones the source first so this record never shares list objects with dataSource; a null
		// dataSource throws NullPointerException here before any field changes.
		FlowerNameInfo v = dataSource.clone();
		// Each Impl setter raises one data-binding change, so a full update fires forty
		// notifications, one per field, whether or not the value differs.
		this.setLatinImpl(v.latin);
		this.setGenusImpl(v.genus);
		this.setFamilyImpl(v.family);
		this.setNameAliasImpl(v.nameAlias);
		this.setSpeciesAliasImpl(v.speciesAlias);
		this.setWikiUrlImpl(v.wikiUrl);
		this.setTypeImpl(v.type);
		this.setPlantAllNamesImpl(v.plantAllNames);
		this.setGenusLatinNameImpl(v.genusLatinName);
		this.setGenusAliasImpl(v.genusAlias);
		this.setFamilyLatinNameImpl(v.familyLatinName);
		this.setFamilyAliasImpl(v.familyAlias);
		this.setOrderImpl(v.order);
		this.setOrderLatinNameImpl(v.orderLatinName);
		this.setOrderAliasImpl(v.orderAlias);
		this.setClassNameImpl(v.className);
		this.setClassLatinNameImpl(v.classLatinName);
		this.setClassAliasImpl(v.classAlias);
		this.setPhylumNameImpl(v.phylumName);
		this.setPhylumLatinNameImpl(v.phylumLatinName);
		this.setPhylumAliasImpl(v.phylumAlias);
		this.setKingdomAliasImpl(v.kingdomAlias);
		this.setLibKingdomImpl(v.libKingdom);
		this.setLibPhylumImpl(v.libPhylum);
		this.setLibClassImpl(v.libClass);
		this.setLibOrderImpl(v.libOrder);
		this.setSpecyGroupImpl(v.specyGroup);
		this.setGalleryImpl(v.gallery);
		this.setLayoutsImpl(v.layouts);
		this.setCmsContentsImpl(v.cmsContents);
		this.setHarmInfoImpl(v.harmInfo);
		this.setUidImpl(v.uid);
		this.setNameImpl(v.name);
		this.setDescImpl(v.desc);
		this.setFlowerImagesImpl(v.flowerImages);
		this.setChildMatchesImpl(v.childMatches);
		this.setClassifyValueImpl(v.classifyValue);
		this.setCollectedImpl(v.collected);
		this.setCollectCountImpl(v.collectCount);
		this.setFlowerLanguageImpl(v.flowerLanguage);
		// A single emission after all fields are set, so binders never see a half-updated record;
		// this instance's _created_at is left as it was.
		this.triggerSubscription();
	}
}
