/*
 * Declares the 2020-12 object query, which takes OperandAndOperator entries, each pairing a unary
 * operator string with an Operand2, and returns a ReturnObjects2. Expression2 holds an array of
 * those entries in place of the fixed lhs and rhs of 2020-04. Both the input Operand2 and each
 * output ListOfObjects2 carry a ResultOffsetInfo of the same type, so values from a reply fit the
 * request field directly. Expanded results are whole ListOfObjects2 values rather than bare
 * arrays.
 */
package com.jalvinix.services.internal.rac.objectdataservices._2020_12;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://jalvinix.com/Schemas/Internal/ObjectDataServices/2020-12/ObjectDataServices")
public interface ObjectDataServices {
  @InputParam(names = "input")
  ReturnObjects2 findObjects2(OperandAndOperator[] operands);
  
  public static class Operand2 {
    public String operandType = "";
    public String operandValue = "";
    public String[] attributes = new String[0];
    /**
     * Expression2 holds any number of operands under one expressionOperator, instead of exactly
     * two.
     */
    public ObjectDataServices.Expression2[] expressions = new ObjectDataServices.Expression2[0];
    public int startIndex;
    public int maxToReturn;
    public ObjectDataServices.ResultOffsetInfo offsetInfo = new ObjectDataServices.ResultOffsetInfo();
    public Map<String, ObjectDataServices.Operand2> expandCriteria = new HashMap<>();
    /**
     * Sorting reuses the 2020-04 SortAttribute and NestedSortCriteria types unchanged.
     */
    public com.jalvinix.services.internal.rac.objectdataservices._2020_04.ObjectDataServices.SortAttribute[] attributeSortCriteria = new com.jalvinix.services.internal.rac.objectdataservices._2020_04.ObjectDataServices.SortAttribute[0];
    public com.jalvinix.services.internal.rac.objectdataservices._2020_04.ObjectDataServices.NestedSortCriteria[] referencedObjectAttributeSortCriteria = new com.jalvinix.services.internal.rac.objectdataservices._2020_04.ObjectDataServices.NestedSortCriteria[0];
  }
  
  /**
   * unaryOperator defaults to the empty string.
   */
  public static class OperandAndOperator { public String unaryOperator = "";
    public ObjectDataServices.Operand2 operand = new ObjectDataServices.Operand2();
  }
  
  /**
   * lastProcessedIndex defaults to 0 and lastProcessedObjId to an empty string.
   */
  public static class ResultOffsetInfo { public int lastProcessedIndex;
    public String lastProcessedObjId = ""; }
  
  public static class ReturnObjects2 {
    public ObjectDataServices.ListOfObjects2[] objects = new ObjectDataServices.ListOfObjects2[0];
    public ServiceData serviceData;
  }
  
  public static class ListOfObjects2 { public ObjectDataServices.FilteredObject2[] objects = new ObjectDataServices.FilteredObject2[0];
    public ObjectDataServices.ResultOffsetInfo offsetInfo = new ObjectDataServices.ResultOffsetInfo();
    public int count;
  }
  
  public static class FilteredObject2 { public TCComponent filteredObj = null;
    /**
     * Each expansion is a full ListOfObjects2, so it brings its own count and offsetInfo along
     * with its objects.
     */
    public Map<String, ObjectDataServices.ListOfObjects2> expandedObject = new HashMap<>();
  }
  
  public static class Expression2 { public ObjectDataServices.OperandAndOperator[] operands = new ObjectDataServices.OperandAndOperator[0];
    public String expressionOperator = "";
  }
}
