/*
 * Request and response types for the 2020-12 object search. Unlike the 2020-04 version, an
 * expression holds a list of operands, each paired with a unary operator string, instead of fixed
 * left and right sides. Offset info appears both on a request operand and on each result list, and
 * the sort types are reused from the 2020-04 interface. Expanded results map to whole lists, so
 * nested results carry their own count and offset info.
 */
package com.jalvinix.services.internal.loose.objectdataservices._2020_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://jalvinix.com/Schemas/Internal/ObjectDataServices/2020-12/ObjectDataServices")
public interface ObjectDataServices {

    public static class ReturnObjects2
    {
        public ServiceData serviceData;

        public ListOfObjects2[] objects = new ListOfObjects2[0];
    }

    public static class ListOfObjects2
    {
        public FilteredObject2[] objects = new FilteredObject2[0];

        public ResultOffsetInfo offsetInfo = new ResultOffsetInfo();

        public int count;
    }

    public static class Expression2
    {
        /**
         * Any number of operands, each with its own unary operator, combined under one expression
         * operator.
         */
        public OperandAndOperator[] operands = new OperandAndOperator[0];

        public String expressionOperator = "";
    }

    public static class Operand2
    {
        public String operandType = "";

        public String operandValue = "";

        public String[] attributes = new String[0];

        public Expression2[] expressions = new Expression2[0];
        
        public int startIndex;
        
        public int maxToReturn;

        /**
         * Starts with index 0 and an empty object id.
         */
        public ResultOffsetInfo offsetInfo = new ResultOffsetInfo();

        public Map<String, Operand2> expandCriteria = new HashMap<String, Operand2>();

        public com.jalvinix.services.internal.loose.objectdataservices._2020_04.ObjectDataServices.SortAttribute[] attributeSortCriteria = new com.jalvinix.services.internal.loose.objectdataservices._2020_04.ObjectDataServices.SortAttribute[0];

        public com.jalvinix.services.internal.loose.objectdataservices._2020_04.ObjectDataServices.NestedSortCriteria[] referencedObjectAttributeSortCriteria = new com.jalvinix.services.internal.loose.objectdataservices._2020_04.ObjectDataServices.NestedSortCriteria[0];
    }

    public static class FilteredObject2
    {
        public ModelObject filteredObj = null;

        /**
         * Maps each key to a complete list, so each nested result has its own count and offset
         * info.
         */
        public Map<String, ListOfObjects2> expandedObject = new HashMap<String, ListOfObjects2>();
    }

    public static class ResultOffsetInfo
    {
        public int lastProcessedIndex;
        public String lastProcessedObjId = "";
    }

    public static class OperandAndOperator
    {
        /**
         * Empty by default; the operand is also pre-built, so neither field starts null.
         */
        public String unaryOperator = "";
        public Operand2 operand = new Operand2();
    }

    @InputParam(names = { "input" })
    public ReturnObjects2 findObjects2(OperandAndOperator[] input);


}
