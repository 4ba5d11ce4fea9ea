/*
 * Carries no data fields: its JSON map is empty, every instance equals every other, and
 * serialization writes only _created_at. Change signals go through the BehaviorSubject, which also
 * replays the latest instance to each new subscriber.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.subjects.BehaviorSubject;

/**
 * Membership of a user as User carries it; updates reach its own subscribers through _subject.
 */
public class UserVipInfo extends APIModelBase<UserVipInfo> implements Serializable, Cloneable {
    BehaviorSubject<UserVipInfo> _subject = BehaviorSubject.create();

    public UserVipInfo() {
    }

    public UserVipInfo(JSONObject json) throws Exception {
        triggerSubscription();
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The subject is not written out, so reading builds a fresh one, and subscribers of the
        // written instance are not carried over.
        this._subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
    }

    public UserVipInfo clone() {
        // The copy is built with the no-argument constructor, so it gets its own subject and none
        // of this instance's subscribers.
        UserVipInfo cp = new UserVipInfo();
        this.cloneTo(cp);
        return cp;
    }

    @Override
    public Map getJsonMap() {
        return new HashMap();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UserVipInfo;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    void triggerSubscription() {
        _subject.onNext(this);
    }

    public void updateFrom(UserVipInfo model) {
        // Re-emits this instance, so subscribers hear of every update.
        triggerSubscription();
    }
}
