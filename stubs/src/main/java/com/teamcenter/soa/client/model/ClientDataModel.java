// Stand-in for the framework's client data model: the model objects the client holds, by uid.
package com.teamcenter.soa.client.model;

import java.util.HashMap;
import java.util.Map;

public class ClientDataModel {
    private final Map<String, ModelObject> objects = new HashMap<>();

    public void addObject(ModelObject object) {
        objects.put(object.getUid(), object);
    }

    /** @return the object with this uid, or null when the model holds none */
    public ModelObject getObject(String uid) {
        return objects.get(uid);
    }

    public void removeAllObjects() {
        objects.clear();
    }
}
