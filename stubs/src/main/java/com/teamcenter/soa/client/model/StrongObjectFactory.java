// Stand-in for the framework's strong object factory. Here every model object is a plain
// ModelObject, so there are no typed classes to register.
package com.teamcenter.soa.client.model;

public final class StrongObjectFactory {
    private StrongObjectFactory() {
    }

    public static void init() {
    }
}
