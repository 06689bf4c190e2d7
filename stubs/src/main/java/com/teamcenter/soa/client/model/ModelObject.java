// Stand-in for the framework's model object: a uid, a type and attribute values, filled from a
// response as {"uid", "type", "props"}.
package com.teamcenter.soa.client.model;

import java.util.HashMap;
import java.util.Map;

public class ModelObject {
    private String uid;
    private String type;
    private Map<String, String> props = new HashMap<>();

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }

    /** @return the attribute values by name; a later response for the same uid adds to them */
    public Map<String, String> getProperties() {
        return props;
    }
}
