/*
 * Declares the public class ISevenDaysService with no fields or methods of its own.
 */
package com.soldador.sevendaysinn.model.thrift;

public class ISevenDaysService {
}
