package com.selvatix.flowerdoubling.procedures;

public class ReloadProcedure {
	public static void execute() {
		ListLoad1Procedure.execute();
		ListLoad2Procedure.execute();
		ListLoad3Procedure.execute();
		ListLoad4Procedure.execute();
		ListFertilizer1LoadProcedure.execute();
	}
}
