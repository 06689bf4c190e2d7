// Stand-in for the framework's service data; no member of it is called.
package com.teamcenter.soa.client.model;

public class ServiceData {
}
