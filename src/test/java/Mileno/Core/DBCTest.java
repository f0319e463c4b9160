/*
 * Tests the tab-separated table loader DBC and the DBCUtil and Converter helpers. table() loads
 * text through a reader and fails the test unless loading succeeds. ROW holds one header and one
 * data row whose cells each exercise one parsing case.
 */
package Mileno.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DBCTest
{
	private static DBC table(String text) throws Exception
	{
		DBC dbc = new DBC();
		assertTrue(dbc.LoadFromStream(new BufferedReader(new StringReader(text))));
		return dbc;
	}

	@Test
	public void headerCommentsPaddingAndEmptyFirstColumn() throws Exception
	{
		// Rows traced: "#9" starts a comment and "\tno key" has an empty first cell, so both are
		// skipped, as is the blank line. "1\tx" is padded with "" to the header width, " #2"
		// starts with a space and so is kept, and row 3 keeps its fifth cell.
		DBC dbc = table("Id\tName\tA\tB\n#9\tcomment\n1\tx\n\tno key\n\n #2\trow\n3\tp\tq\tr\textra\n");
		assertEquals(Arrays.asList("Id", "Name", "A", "B"), dbc.getHeader());
		assertEquals(4, dbc.getColumnNum());
		// the comment, the empty-key row and the blank line take no row index
		assertEquals(3, dbc.getRowNum());
		assertEquals(Arrays.asList("1", "x", "", ""), dbc.GetRowByIndex(0).getData());
		assertEquals(" #2", dbc.GetField(1, 0));
		assertEquals("3", dbc.GetField(2, 0));
		// Selecting on the row reaches a cell beyond the header, while GetField stops at the
		// header width and gives "".
		assertEquals("extra", dbc.GetRowByIndex(2).SelectFieldByIndex(4));
		assertEquals("", dbc.GetField(2, 4));
		// Key 9 belongs to the comment row, so it is not in the index.
		assertEquals("", dbc.GetField("9", "Name"));
	}

	@Test
	public void indexKeepsFirstOfEqualKeys() throws Exception
	{
		// Both rows with key 5 keep their own index, while lookup by key finds the first.
		DBC dbc = table("Id\tName\n5\tfirst\n5\tsecond\n6\tother\n");
		assertEquals(3, dbc.getRowNum());
		assertEquals("first", dbc.GetField("5", "Name"));
		assertEquals("second", dbc.GetField(1, 1));
		assertEquals("", dbc.GetField("7", "Name"));
		// An unknown key gives "", but an unknown column gives null.
		assertNull(dbc.GetField("5", "Missing"));
	}

	@Test
	public void emptyOrTabOnlyHeaderAndMissingFileAreRejected() throws Exception
	{
		assertFalse(new DBC().LoadFromStream(new BufferedReader(new StringReader(""))));
		// A header of tabs alone has only empty names and is rejected like an empty one.
		assertFalse(new DBC().LoadFromStream(new BufferedReader(new StringReader("\t\t\n1\t2\n"))));
		assertFalse(new DBC().Load("/no/such/dir/table.txt"));
	}

	/**
	 * Cells in order: Name empty, Num not a number, Big beyond int range, Padded with a leading
	 * space, Flag " TRUE " with spaces, 1, 0, "yes", a list with single spaces, one with a double
	 * space, and words with a double and a trailing space.
	 */
	private static final String ROW = "Id\tName\tNum\tBig\tPadded\tFlag\tOne\tZero\tWord\tList\tBadList\tWords\n"
			+ "7\t\tx\t3000000000\t 5\t TRUE \t1\t0\tyes\t1 2 3\t1  2\ta  b \n";

	@Test
	public void extractStringAndNumbersFallBackToDefault() throws Exception
	{
		DBC_Row row = table(ROW).GetRowByIndex(0);
		assertEquals("7", DBCUtil.ExtractString(row, "Id", "d", false));
		// An empty cell, a missing column and a null row all give the default.
		assertEquals("d", DBCUtil.ExtractString(row, "Name", "d", false));
		assertEquals("d", DBCUtil.ExtractString(row, "Missing", "d", false));
		assertEquals("d", DBCUtil.ExtractString(null, "Id", "d", false));

		assertEquals(Integer.valueOf(7), DBCUtil.ExtractNumericToInteger(row, "Id", -1, false));
		assertEquals(Integer.valueOf(-1), DBCUtil.ExtractNumericToInteger(row, "Num", -1, false));
		// 3000000000 is above Integer.MAX_VALUE, 2147483647, so the int read falls back, while the
		// long read below accepts it.
		assertEquals(Integer.valueOf(-1), DBCUtil.ExtractNumericToInteger(row, "Big", -1, false));
		// Numbers are not trimmed, so " 5" falls back to the default.
		assertEquals(Integer.valueOf(-1), DBCUtil.ExtractNumericToInteger(row, "Padded", -1, false));
		assertEquals(Integer.valueOf(-1), DBCUtil.ExtractNumericToInteger(row, "Name", -1, false));
		assertEquals(Integer.valueOf(-1), DBCUtil.ExtractNumericToInteger(row, "Missing", -1, false));

		assertEquals(Long.valueOf(3000000000L), DBCUtil.ExtractNumericToLong(row, "Big", 0L, false));
		assertEquals(Long.valueOf(9L), DBCUtil.ExtractNumericToLong(row, "Num", 9L, false));
		assertEquals(Long.valueOf(9L), DBCUtil.ExtractNumericToLong(row, "Name", 9L, false));
		assertEquals(Long.valueOf(9L), DBCUtil.ExtractNumericToLong(row, "Missing", 9L, false));
	}

	@Test
	public void extractBoolReadsTrueFalseOneZeroElseDefault() throws Exception
	{
		DBC_Row row = table(ROW).GetRowByIndex(0);
		// " TRUE " still reads as true, so booleans are read with their spaces trimmed, unlike
		// numbers.
		assertTrue(DBCUtil.ExtractBool(row, "Flag", false, false));
		assertTrue(DBCUtil.ExtractBool(row, "One", false, false));
		assertFalse(DBCUtil.ExtractBool(row, "Zero", true, false));
		// "yes" is neither true, false, 1 nor 0, so whichever default is passed comes back.
		assertTrue(DBCUtil.ExtractBool(row, "Word", true, false));
		assertFalse(DBCUtil.ExtractBool(row, "Word", false, false));
		assertTrue(DBCUtil.ExtractBool(row, "Name", true, false));
		assertTrue(DBCUtil.ExtractBool(row, "Missing", true, false));
	}

	@Test
	public void extractListsSplitOnSingleSpaces() throws Exception
	{
		DBC_Row row = table(ROW).GetRowByIndex(0);
		assertEquals(Arrays.asList(1, 2, 3), DBCUtil.ExtractNumericList(row, "List", 0, false));
		// A double space leaves an empty piece, which empties the whole list; " 1" fails the same
		// way.
		assertEquals(Collections.emptyList(), DBCUtil.ExtractNumericList(row, "BadList", 0, false));
		assertEquals(Collections.emptyList(), DBCUtil.ExtractNumericList(row, "Words", 0, false));
		assertEquals(Collections.emptyList(), DBCUtil.ExtractNumericList(row, "Name", 0, false));
		assertEquals(Collections.emptyList(), DBCUtil.ExtractNumericList(row, "Missing", 0, false));
		assertEquals(Collections.emptyList(), Converter.ConvertNumericList(" 1"));

		// "a  b " keeps the empty middle piece but not a trailing one.
		assertEquals(Arrays.asList("a", "", "b"), DBCUtil.ExtractStringList(row, "Words", "", false));
		assertEquals(Collections.emptyList(), DBCUtil.ExtractStringList(row, "Name", "", false));
		assertEquals(Collections.emptyList(), DBCUtil.ExtractStringList(row, "Missing", "", false));

		// Values of the columns whose names start with "B", Big and BadList, in column order.
		assertEquals(Arrays.asList("3000000000", "1  2"), DBCUtil.ExtractNodeByPrefix(row, "B"));
	}
}
