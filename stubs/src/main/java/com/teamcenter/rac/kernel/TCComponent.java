// Plain stand-in for the rich-client host's component: a model object and nothing more.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.model.ModelObject;

public class TCComponent extends ModelObject {
}
