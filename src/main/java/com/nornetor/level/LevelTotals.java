/*
 * Visitor that sums statistics over the Level objects it visits. It totals the level count, the
 * completed count and the grade counts, and, for graded ScoreGrades levels, the grades and scores.
 * Non-Level objects are ignored, and reset zeroes every total but keeps the name.
 */
package com.nornetor.level;

import com.nornetor.core.model.Visitor;

public class LevelTotals extends Visitor {
    
    public final String name;
    public int count, completed, scoreTotal;
    public int gradeTotal, sizeTotal;
    
    public LevelTotals(String name) {
        this.name = name;
    }
    
    @Override
    public void reset() {
        count = 0;
        completed = 0;
        scoreTotal = 0;        
        gradeTotal = 0;
        sizeTotal = 0; 
    }
       
    public void accumulate(Level level) {
    	if (level instanceof ScoreGrades) {
    		ScoreGrades grades = (ScoreGrades)level;
    		int rank = grades.getGrade();
    		// Ungraded levels add nothing; grades 0 and 2 add 1 and 3 to gradeTotal, 4 in all.
    		if (rank != -1) {
    			gradeTotal += rank + 1;
    			scoreTotal += grades.getScore();
    		}
    	}
        sizeTotal += level.getGradeCount();
        count++;
        if (level.isCompleted()) {
            completed++;
        }
    }
    
    @Override
    public int visit(Object object) {
        if (object instanceof Level) {
            accumulate((Level)object);
        }
        // Returns 0 for every object, whether it is a Level or not.
        return 0;
    }

}
