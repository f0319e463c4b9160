/*
 * Reads an INI-style text file, from a path or from UTF-8 bytes, into sections of key and value
 * pairs. Both constructors trim each line, skip blank lines and lines starting with '#', take
 * '[name]' as the current section and split other lines at the first '='. Section and key names
 * are upper-cased on every read and write, so lookups ignore case. Settings can then be read,
 * added or deleted in memory, and SaveSettings writes the whole map back as text.
 */
package Mileno.Core;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ConfigFile
{
	/**
	 * Pairs the upper-cased section and key for one lookup or insert; clone copies both
	 * references.
	 */
	private static final class SectionPair
	{
		public String Section;
		public String Key;

		@Override
		public SectionPair clone()
		{
			SectionPair varCopy = new SectionPair();

			varCopy.Section = this.Section;
			varCopy.Key = this.Key;

			return varCopy;
		}
	}

	/**
	 * Maps upper-cased section name to its keys in first-seen order; a null value means the line
	 * had no '='.
	 */
	private LinkedHashMap<String, LinkedHashMap<String, String>> keyPairs = new LinkedHashMap<String, LinkedHashMap<String, String>>();
	/**
	 * Target of the no-argument SaveSettings; the byte-array constructor keeps it for that and for
	 * its error message.
	 */
	private String iniFilePath;

	public ConfigFile(String iniPath) throws Exception
	{
		BufferedReader iniFile = null;
		String strLine;
		String currentRoot = null;
		String[] keyPair;

		iniFilePath = iniPath;
		File inif = new File(iniPath);
		// A missing path or a directory both raise FileNotFoundException before any reading.
		if (!inif.exists() || !inif.isFile())
		{
			throw new FileNotFoundException("Unable to locate " + iniPath);
		}

		try
		{
			// FileReader decodes with the default charset, unlike the byte-array constructor,
			// which uses UTF-8.
			iniFile = new BufferedReader(new FileReader(inif));
			
			strLine = iniFile.readLine();

			while (strLine != null)
			{
				strLine = strLine.trim();

				// Lines are trimmed first, so indented comments and whitespace-only lines are
				// skipped too.
				if (!strLine.equals("") && !strLine.startsWith("#"))
				{
					if (strLine.startsWith("[") && strLine.endsWith("]"))
					{
						// Only the brackets are removed: '[ a ]' names section ' A ' after
						// upper-casing, and a header with no keys under it never creates a
						// section.
						currentRoot = strLine.substring(1, strLine.length() - 1);
					}
					else
					{
						// Splitting at the first '=' keeps later '=' in the value, and the parts
						// are not trimmed: 'Key = v=1' gives key 'KEY ' and value ' v=1'.
						keyPair = strLine.split("=", 2);

						SectionPair sectionPair = new SectionPair();
						String value = null;

						if (currentRoot == null)
						{
							// Lines before any header fall into section ROOT, which SaveSettings
							// later writes out as [ROOT].
							currentRoot = "ROOT";
						}

						sectionPair.Section = currentRoot.toUpperCase();
						sectionPair.Key = keyPair[0].toUpperCase();

						if (keyPair.length > 1)
						{
							value = keyPair[1];
						}

						// Allows for load time duplicate entries and protects against duplication errors
						if (keyPairs.containsKey(sectionPair.Section))
						{
							LinkedHashMap<String, String> tmpChild = keyPairs.get(sectionPair.Section);

							// The first value read for a key wins; later duplicates in the file
							// are dropped.
							if (!tmpChild.containsKey(sectionPair.Key))
							{
								tmpChild.put(sectionPair.Key, value);
							}
						}
						else
						{
							LinkedHashMap<String, String> tmpChild = new LinkedHashMap<String, String>();
							tmpChild.put(sectionPair.Key, value);
							keyPairs.put(sectionPair.Section, tmpChild);
						}
					}
				}

				strLine = iniFile.readLine();
			}
		}
		finally
		{
			if (iniFile != null)
			{
				iniFile.close();
			}
		}
	}

	public ConfigFile(String iniPath, byte[] iniData) throws Exception
	{
		BufferedReader iniFile = null;
		InputStreamReader byteReader = null;

		String strLine = null;
		String currentRoot = null;
		String[] keyPair;

		iniFilePath = iniPath;
		// Null or empty data is reported as a missing file.
		if (iniData == null || iniData.length <= 0)
		{
			throw new FileNotFoundException("Unable to locate " + iniPath);
		}

		try
		{
			byteReader = new InputStreamReader(new ByteArrayInputStream(iniData), "utf-8");

			iniFile = new BufferedReader(byteReader);
			strLine = iniFile.readLine();

			while (strLine != null)
			{
				strLine = strLine.trim();

				// Every trimmed line, and below every parsed pair, is printed to standard output.
				System.out.println("read line: " + strLine);
				if (!strLine.equals("") && !strLine.startsWith("#"))
				{
					if (strLine.startsWith("[") && strLine.endsWith("]"))
					{
						currentRoot = strLine.substring(1, strLine.length() - 1);
					}
					else
					{
						keyPair = strLine.split("=", 2);

						SectionPair sectionPair = new SectionPair();
						String value = null;

						if (currentRoot == null)
						{
							currentRoot = "ROOT";
						}

						sectionPair.Section = currentRoot.toUpperCase();
						sectionPair.Key = keyPair[0].toUpperCase();

						if (keyPair.length > 1)
						{
							value = keyPair[1];
						}

						System.out.println("sectionpair section: " + sectionPair.Section + " key: " + sectionPair.Key + " value: " + value);
						// Allows for load time duplicate entries and protects against duplication errors
						if (keyPairs.containsKey(sectionPair.Section))
						{
							LinkedHashMap<String, String> tmpChild = keyPairs.get(sectionPair.Section);

							if (!tmpChild.containsKey(sectionPair.Key))
							{
								tmpChild.put(sectionPair.Key, value);
							}
						}
						else
						{
							LinkedHashMap<String, String> tmpChild = new LinkedHashMap<String, String>();
							tmpChild.put(sectionPair.Key, value);
							keyPairs.put(sectionPair.Section, tmpChild);
						}
					}
				}

				strLine = iniFile.readLine();
			}
		}
		finally
		{
			if (iniFile != null)
			{
				iniFile.close();
			}

			if (byteReader != null)
			{
				byteReader.close();
			}
		}
	}

	/**
	 * Returns an empty string when the section or key is absent, but null when the key was read
	 * without '='.
	 */
	public final String GetSetting(String sectionName, String settingName)
	{
		SectionPair sectionPair = new SectionPair();
		sectionPair.Section = sectionName.toUpperCase();
		sectionPair.Key = settingName.toUpperCase();

		if (keyPairs.containsKey(sectionPair.Section))
		{
			LinkedHashMap<String, String> tmpPair = keyPairs.get(sectionPair.Section);

			if (tmpPair.containsKey(sectionPair.Key))
			{
				return tmpPair.get(sectionPair.Key);
			}
		}

		return "";
	}

	public final void AddSetting(String sectionName, String settingName, String settingValue)
	{
		SectionPair sectionPair = new SectionPair();
		sectionPair.Section = sectionName.toUpperCase();
		sectionPair.Key = settingName.toUpperCase();

		if (keyPairs.containsKey(sectionPair.Section))
		{
			LinkedHashMap<String, String> tmpPair = keyPairs.get(sectionPair.Section);

			// Removing before put moves a changed key to the end of the LinkedHashMap order, so
			// SaveSettings writes it after the section's other keys.
			if (tmpPair.containsKey(sectionPair.Key))
			{
				tmpPair.remove(sectionPair.Key);
			}

			tmpPair.put(sectionPair.Key, settingValue);
		}
		else
		{
			LinkedHashMap<String, String> tmpChild = new LinkedHashMap<String, String>();
			tmpChild.put(sectionPair.Key, settingValue);
			keyPairs.put(sectionPair.Section, tmpChild);
		}
	}

	/**
	 * Stores the key with a null value, which SaveSettings writes as a bare key with no '='.
	 */
	public final void AddSetting(String sectionName, String settingName)
	{
		AddSetting(sectionName, settingName, null);
	}

	public final void DeleteSetting(String sectionName, String settingName)
	{
		SectionPair sectionPair = new SectionPair();
		sectionPair.Section = sectionName.toUpperCase();
		sectionPair.Key = settingName.toUpperCase();

		if (keyPairs.containsKey(sectionPair.Section))
		{
			// The section stays even after its last key goes, so SaveSettings still writes its
			// header.
			keyPairs.get(sectionPair.Section).remove(sectionPair.Key);
		}
	}

	public final void SaveSettings(String newFilePath) throws Exception
	{
		ArrayList<String> Sections = new ArrayList<String>();
		String strToSave = "";

		// keySet already holds each section once, so Sections ends up as the sections in insertion
		// order.
		for (String sectionPair : keyPairs.keySet())
		{
			if (!Sections.contains(sectionPair))
			{
				Sections.add(sectionPair);
			}
		}

		for (String section : Sections)
		{
			// Each section is written as its header, then its keys one per line with CRLF endings,
			// then a blank line.
			strToSave = strToSave + "[" + section + "]" + "\r\n";

			LinkedHashMap<String, String> tmpKeyPairs = keyPairs.get(section);

			for (String skey : tmpKeyPairs.keySet())
			{
				String tmpValue = tmpKeyPairs.get(skey);

				if (tmpValue != null)
				{
					tmpValue = "=" + tmpValue;
				}
				else
				{
					// A key without a value is written alone
					tmpValue = "";
				}

				strToSave = strToSave + skey + tmpValue + "\r\n";
			}

			strToSave = strToSave + "\r\n";
		}

		// FileWriter encodes with the default charset and replaces any existing file at
		// newFilePath.
		FileWriter writer = new FileWriter(newFilePath);
		writer.write(strToSave, 0, strToSave.length());
		writer.close();
	}

	/**
	 * Writes back to the path given at construction, including for data that came from bytes.
	 */
	public final void SaveSettings() throws Exception
	{
		SaveSettings(iniFilePath);
	}
}
