/*
 * Declares the 2020-04 object query, which takes an array of Operand and returns a ReturnObjects.
 * Operands are recursive: an Expression compares two Operands, and expandCriteria maps String keys
 * to further Operands. On the reply side, FilteredObject maps String keys to more FilteredObject
 * arrays, so results can nest to any depth. Fields start as empty strings, arrays and maps rather
 * than null, except serviceData and filteredObj.
 */
package com.jalvinix.services.internal.rac.objectdataservices._2020_04;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://jalvinix.com/Schemas/Internal/ObjectDataServices/2020-04/ObjectDataServices")
public interface ObjectDataServices {
  /**
   * Gives the single parameter the name "input".
   */
  @InputParam(names = "input")
  ReturnObjects findObjects(Operand[] operands);
   
  public static class ReturnObjects {
    public ObjectDataServices.ListOfObjects[] objects = new ObjectDataServices.ListOfObjects[0];
    public ServiceData serviceData;
  }
  
  /**
   * sortDirection is a free string, and no allowed values are fixed here.
   */
  public static class SortAttribute { public String attribute = "";
    public String sortDirection = ""; }
  
  public static class ListOfObjects { public ObjectDataServices.FilteredObject[] objects = new ObjectDataServices.FilteredObject[0];
    /**
     * count is a separate int; nothing in this type ties it to objects.length.
     */
    public int count;
  }
  
  /**
   * Each map value is another FilteredObject array, so one result object can carry expanded
   * children keyed by String.
   */
  public static class FilteredObject { public TCComponent filteredObj = null; public Map<String, ObjectDataServices.FilteredObject[]> expandedObject = new HashMap<>(); }
  
  public static class Operand { public String operandType = "";
    public String operandValue = "";
    public String[] attributes = new String[0];
    public ObjectDataServices.Expression[] expressions = new ObjectDataServices.Expression[0];
    /**
     * startIndex and maxToReturn default to 0, and this type checks no range on them.
     */
    public int startIndex;
    /**
     * Each value is a whole Operand, with its own expressions, sorting and further expandCriteria.
     */
    public int maxToReturn; public Map<String, ObjectDataServices.Operand> expandCriteria = new HashMap<>();
    public ObjectDataServices.SortAttribute[] attributeSortCriteria = new ObjectDataServices.SortAttribute[0];
    /**
     * NestedSortCriteria refers to itself, so sort criteria can follow references through several
     * levels.
     */
    public ObjectDataServices.NestedSortCriteria[] referencedObjectAttributeSortCriteria = new ObjectDataServices.NestedSortCriteria[0];
  }
  
  /**
   * lhs and rhs start as new empty Operands, so a fresh Expression never holds null sides.
   */
  public static class Expression { public ObjectDataServices.Operand lhs = new ObjectDataServices.Operand();
    public ObjectDataServices.Operand rhs = new ObjectDataServices.Operand();
    public String expressionOperator = "";
  }
  
  public static class NestedSortCriteria { public String attributeName = "";
    public String className = "";
    public ObjectDataServices.SortAttribute[] simpleSortCriteria = new ObjectDataServices.SortAttribute[0];
    public ObjectDataServices.NestedSortCriteria[] referencedObjectsSortCriteria = new ObjectDataServices.NestedSortCriteria[0];
  }
}
