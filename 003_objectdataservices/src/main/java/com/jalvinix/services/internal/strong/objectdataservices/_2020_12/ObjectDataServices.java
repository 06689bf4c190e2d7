/*
 * Declares the types of the second query operation, which keeps the first version's sort types but
 * changes how queries and results are built. Each input entry pairs a unaryOperator with an
 * Operand2. An Expression2 joins a list of such entries under one operator instead of a fixed left
 * and right side. Operand2 adds an offsetInfo, and each ListOfObjects2 in the reply carries one
 * next to its objects and count. Expansion maps each key to a whole ListOfObjects2 rather than a
 * bare array.
 */
package com.jalvinix.services.internal.strong.objectdataservices._2020_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://jalvinix.com/Schemas/Internal/ObjectDataServices/2020-12/ObjectDataServices")
public interface ObjectDataServices {
	class ListOfObjects2 {
		public FilteredObject2[] objects;
		public ResultOffsetInfo offsetInfo;
		public int count;
	
		public ListOfObjects2() {
			objects = new FilteredObject2[0];
			offsetInfo = new ResultOffsetInfo();
		}
	}

	class ResultOffsetInfo {
		public int lastProcessedIndex;
		public String lastProcessedObjId;
	
		public ResultOffsetInfo() {
			lastProcessedObjId = "";
		}
	}

	class ReturnObjects2 {
		public ListOfObjects2[] objects;
		public ServiceData serviceData;
	
		public ReturnObjects2() {
			objects = new ListOfObjects2[0];
		}
	}

	class FilteredObject2 {
		public ModelObject filteredObj;
		/**
		 * Each expansion key gets its own list with its own offsetInfo and count, unlike the first
		 * version's plain array.
		 */
		public Map<String,ListOfObjects2> expandedObject;
	
		public FilteredObject2() {
			filteredObj = null;
			expandedObject = new HashMap<String, ListOfObjects2>();
		}
	}

	class Expression2 {
		public OperandAndOperator[] operands;
		public String expressionOperator;
	
		public Expression2() {
			// Starting empty keeps construction from looping: OperandAndOperator builds an
			// Operand2, which builds only empty Expression2 arrays.
			operands = new OperandAndOperator[0];
			expressionOperator = "";
		}
	}

	class Operand2 {
		public String operandType;
		public String operandValue;
		public String[] attributes;
		public Expression2[] expressions;
		public int startIndex;
		public int maxToReturn;
		public ResultOffsetInfo offsetInfo;
		public Map<String,Operand2> expandCriteria;
		/**
		 * Sort criteria reuse the first version's types, so one sort structure works in both
		 * operations.
		 */
		public com.jalvinix.services.internal.strong.objectdataservices._2020_04.ObjectDataServices.SortAttribute[] attributeSortCriteria;
		public com.jalvinix.services.internal.strong.objectdataservices._2020_04.ObjectDataServices.NestedSortCriteria[] referencedObjectAttributeSortCriteria;
	
		public Operand2() {
			operandType = "";
			operandValue = "";
			attributes = new String[0];
			expressions = new Expression2[0];
			offsetInfo = new ResultOffsetInfo();
			expandCriteria = new HashMap<String, Operand2>();
			attributeSortCriteria = new com.jalvinix.services.internal.strong.objectdataservices._2020_04.ObjectDataServices.SortAttribute[0];
			referencedObjectAttributeSortCriteria = new com.jalvinix.services.internal.strong.objectdataservices._2020_04.ObjectDataServices.NestedSortCriteria[0];
		}
	}

	
	
	class OperandAndOperator {
		public String unaryOperator;
		public Operand2 operand;
	
		public OperandAndOperator() {
			unaryOperator = "";
			operand = new Operand2();
		}
	}
	@InputParam(names="input")
	ReturnObjects2 findObjects2( OperandAndOperator[]  input);
}
