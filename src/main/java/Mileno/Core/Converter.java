/*
 * Splits space-separated config values into lists of integers or of strings.
 */
package Mileno.Core;

import java.util.ArrayList;

public class Converter
{
	private static String s_ListSplitString = " ";

	public static ArrayList<Integer> ConvertNumericList(String vec)
	{
		ArrayList<Integer> inputValues = new ArrayList<Integer>();

		// For example, "3 7 12" gives [3, 7, 12]; an empty string splits to [""], which the
		// first-element check turns into an empty list.
		String[] strArray = vec.split(s_ListSplitString);

		if (strArray != null)
		{
			try
			{
				if (strArray.length > 0 && !strArray[0].equals(""))
				{
					for (int i = 0; i < strArray.length; i++)
					{
						inputValues.add(Integer.valueOf(strArray[i]));
					}
				}
			}
			catch (RuntimeException ex)
			{
				System.out.println(String.format("ConvertNumericList vec:%1$s ex:%2$s stacktrace:%3$s", vec, ex.getMessage(), ex.getStackTrace()));
				// Any token that is not an integer, including the empty token between two adjacent
				// spaces in "1  2", discards the whole list rather than keeping the good values.
				inputValues.clear();
			}
		}
		return inputValues;
	}

	public static ArrayList<String> ConvertStringList(String vec)
	{
		// There is no empty check here, so "" yields a list holding one empty string.
		String[] strArray = vec.split(s_ListSplitString);

		ArrayList<String> strList = new ArrayList<String>();
		for (String string : strArray)
		{
			strList.add(string);
		}
		return strList;
	}
}
