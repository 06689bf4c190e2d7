/*
 * Request and response types for the 2020-04 object search, tagged with an XML namespace. A
 * request is an array of Operand; each may hold expressions whose left and right sides are again
 * operands, plus expand criteria keyed by string, so a query forms a tree. Results mirror this:
 * each input yields a list of FilteredObject whose expandedObject map nests further objects.
 * Fields start as empty strings, arrays or maps, so a new instance has no nulls except serviceData
 * and filteredObj.
 */
package com.jalvinix.services.internal.loose.objectdataservices._2020_04;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://jalvinix.com/Schemas/Internal/ObjectDataServices/2020-04/ObjectDataServices")
public interface ObjectDataServices {

    public static class ReturnObjects
    {
        public ServiceData serviceData;

        public ListOfObjects[] objects = new ListOfObjects[0];
    }

    public static class ListOfObjects
    {
        public FilteredObject[] objects = new FilteredObject[0];

        /**
         * A plain int, so it reads 0 when the response does not set it.
         */
        public int count;
    }

    public static class SortAttribute
    {
        public String attribute = "";

        public String sortDirection = "";
    }

    public static class NestedSortCriteria
    {
        public String attributeName = "";

        public String className = "";

        public SortAttribute[] simpleSortCriteria = new SortAttribute[0];

        /**
         * Recursive, so sort criteria can reach through chains of referenced objects.
         */
        public NestedSortCriteria[] referencedObjectsSortCriteria = new NestedSortCriteria[0];
    }

    public static class Expression
    {
        public Operand lhs = new Operand();

        public Operand rhs = new Operand();

        public String expressionOperator = "";
    }

    public static class Operand
    {
        public String operandType = "";

        public String operandValue = "";

        public String[] attributes = new String[0];

        public Expression[] expressions = new Expression[0];
        
        /**
         * Both start at 0 unless set by the caller.
         */
        public int startIndex;
        
        public int maxToReturn;

        /**
         * Each entry nests a full Operand, so expansion can itself filter, sort and expand again.
         */
        public Map<String, Operand> expandCriteria = new HashMap<String, Operand>();

        public SortAttribute[] attributeSortCriteria = new SortAttribute[0];

        public NestedSortCriteria[] referencedObjectAttributeSortCriteria = new NestedSortCriteria[0];
    }

    public static class FilteredObject
    {
        public ModelObject filteredObj = null;

        /**
         * Each key maps to an array of further filtered objects, letting results nest to any
         * depth.
         */
        public Map<String, FilteredObject[]> expandedObject = new HashMap<String, FilteredObject[]>();
    }

    /**
     * Binds the Java parameter to the wire name input.
     */
    @InputParam(names = { "input" })
    public ReturnObjects findObjects(Operand[] input);


}
