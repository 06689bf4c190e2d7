// Plain stand-in for the rich-client host's service data; no member of it is called.
package com.teamcenter.rac.kernel;

public class ServiceData {
}
