/*
 * Declares the request and reply types of the first query operation. A query is an array of
 * Operand trees, and each operand names a type and value and the attributes to fetch. It can also
 * hold nested Expressions joining a left and right operand with an operator, a startIndex and
 * maxToReturn page, further Operands per expansion key, and sort criteria. The reply holds
 * ListOfObjects entries of FilteredObjects, and each can carry expanded objects by key.
 * Constructors set strings to "" and arrays and maps to empty instances, while ints stay 0 and
 * model objects and service data stay null.
 */
package com.jalvinix.services.internal.strong.objectdataservices._2020_04;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://jalvinix.com/Schemas/Internal/ObjectDataServices/2020-04/ObjectDataServices")
public interface ObjectDataServices {

	class SortAttribute {
		public String attribute;
		public String sortDirection;

		public SortAttribute() {
			attribute = "";
			sortDirection = "";
		}
	}
	class NestedSortCriteria {
		public String attributeName;
		public String className;
		public SortAttribute[] simpleSortCriteria;
		/**
		 * Entries nest the same type, so criteria can go down any number of levels, and the
		 * default empty array ends the chain.
		 */
		public NestedSortCriteria[] referencedObjectsSortCriteria;
	
		public NestedSortCriteria() {
			attributeName = "";
			className = "";
			simpleSortCriteria = new SortAttribute[0];
			referencedObjectsSortCriteria = new NestedSortCriteria[0];
		}
	}
	class Operand {
		public String operandType;
		public String operandValue;
		public String[] attributes;
		public Expression[] expressions;
		public int startIndex;
		public int maxToReturn;
		public Map<String,Operand> expandCriteria;
		public SortAttribute[] attributeSortCriteria;
		public NestedSortCriteria[] referencedObjectAttributeSortCriteria;
	
		public Operand() {
			operandType = "";
			operandValue = "";
			attributes = new String[0];
			expressions = new Expression[0];
			expandCriteria = new HashMap<String, Operand>();
			attributeSortCriteria = new SortAttribute[0];
			referencedObjectAttributeSortCriteria = new NestedSortCriteria[0];
		}
	}
	class FilteredObject {
		public ModelObject filteredObj;
		public Map<String,FilteredObject[]> expandedObject;
	
		public FilteredObject() {
			filteredObj = null;
			expandedObject = new HashMap<String, FilteredObject[]>();
		}
	}
	class ListOfObjects {
		public FilteredObject[] objects;
		public int count;
	
		public ListOfObjects() {
			objects = new FilteredObject[0];
		}
	}
	class Expression {
		public Operand lhs;
		public Operand rhs;
		public String expressionOperator;
		
		public Expression() {
			// Each new Operand starts with an empty expressions array, so building an Expression
			// does not recurse any further.
			lhs = new Operand();
			rhs = new Operand();
			expressionOperator = "";
		}
	}
	class ReturnObjects {
		public ListOfObjects[] objects;
		public ServiceData serviceData;
	
		public ReturnObjects() {
			objects = new ListOfObjects[0];
		}
	}

	@InputParam(names="input")
	ReturnObjects findObjects( Operand[]  input);


}
