CREATE TABLE calendar (
    date TEXT PRIMARY KEY,           -- yyyy-MM-dd
    holiday TEXT NOT NULL DEFAULT '#' -- '#' when the day has no holiday
)
